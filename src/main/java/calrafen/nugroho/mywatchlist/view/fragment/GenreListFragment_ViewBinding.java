/*
 * Connects GenreListFragment's five view fields to an inflated layout, and later disconnects them,
 * serving as ButterKnife's Unbinder for that fragment. The constructor finds and type-checks each
 * view by id, and unbind releases them.
 */
package calrafen.nugroho.mywatchlist.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calrafen.nugroho.mywatchlist.R;

public class GenreListFragment_ViewBinding implements Unbinder {
  private GenreListFragment target;

  @UiThread
  public GenreListFragment_ViewBinding(GenreListFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or holds a view of
    // another class, so the fragment never receives a null or wrongly typed view.
    target.genreListCardView = Utils.findRequiredViewAsType(source, R.id.cv_all_collection_list, "field 'genreListCardView'", CardView.class);
    target.genreListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_collection_list, "field 'genreListRecyclerView'", RecyclerView.class);
    target.loadingDataProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading_data, "field 'loadingDataProgressBar'", ProgressBar.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'noDataTextView'", TextView.class);
    target.allGenreLabelTextView = Utils.findRequiredViewAsType(source, R.id.txt_all_collection_label, "field 'allGenreLabelTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenreListFragment target = this.target;
    // Nulling target first makes any later unbind throw, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every field is null, so the fragment must not touch its views until it is bound
    // again.
    target.genreListCardView = null;
    target.genreListRecyclerView = null;
    target.loadingDataProgressBar = null;
    target.noDataTextView = null;
    target.allGenreLabelTextView = null;
  }
}

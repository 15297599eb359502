/*
 * Finds the popular-people list views in an inflated layout and assigns them to fields of
 * PopularPeopleListFragment. Unbind later sets the same five fields back to null and marks the
 * binding as cleared.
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

public class PopularPeopleListFragment_ViewBinding implements Unbinder {
  private PopularPeopleListFragment target;

  /**
   * source must be the fragment's inflated root view, because every view is looked up by id inside
   * it.
   */
  @UiThread
  public PopularPeopleListFragment_ViewBinding(PopularPeopleListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a CardView.
    target.genreListCardView = Utils.findRequiredViewAsType(source, R.id.cv_all_collection_list, "field 'genreListCardView'", CardView.class);
    // Like the card lookup, each later lookup throws IllegalStateException and leaves the
    // remaining fields unset.
    target.peopleListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_collection_list, "field 'peopleListRecyclerView'", RecyclerView.class);
    target.loadingDataProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading_data, "field 'loadingDataProgressBar'", ProgressBar.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'noDataTextView'", TextView.class);
    target.allGenreLabelTextView = Utils.findRequiredViewAsType(source, R.id.txt_all_collection_label, "field 'allGenreLabelTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularPeopleListFragment target = this.target;
    // Calling unbind twice on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genreListCardView = null;
    target.peopleListRecyclerView = null;
    target.loadingDataProgressBar = null;
    target.noDataTextView = null;
    target.allGenreLabelTextView = null;
  }
}

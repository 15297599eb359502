/*
 * Connects DataInfoListFragment's five view fields to the views of an inflated layout, and later
 * disconnects them, serving as ButterKnife's Unbinder for that fragment. The constructor looks up
 * each id in source and assigns the typed view to the matching field. unbind releases them.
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

public class DataInfoListFragment_ViewBinding implements Unbinder {
  private DataInfoListFragment target;

  @UiThread
  public DataInfoListFragment_ViewBinding(DataInfoListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if source lacks the id or the
    // view is not of the given class, so the layout must contain all five ids.
    target.dataInfoListCardView = Utils.findRequiredViewAsType(source, R.id.cv_all_collection_list, "field 'dataInfoListCardView'", CardView.class);
    target.dataInfoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_collection_list, "field 'dataInfoListRecyclerView'", RecyclerView.class);
    target.loadingDataProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading_data, "field 'loadingDataProgressBar'", ProgressBar.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'noDataTextView'", TextView.class);
    target.allDataInfoLabelTextView = Utils.findRequiredViewAsType(source, R.id.txt_all_collection_label, "field 'allDataInfoLabelTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataInfoListFragment target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy be freed while the fragment object itself
    // stays alive.
    target.dataInfoListCardView = null;
    target.dataInfoListRecyclerView = null;
    target.loadingDataProgressBar = null;
    target.noDataTextView = null;
    target.allDataInfoLabelTextView = null;
  }
}

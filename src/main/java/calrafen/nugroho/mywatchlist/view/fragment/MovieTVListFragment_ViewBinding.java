/*
 * Finds the list, progress bar and empty-state text of MovieTVListFragment by id under the given
 * root view and stores them in its fields. unbind() clears those three fields. It can run only
 * once per binding.
 */
package calrafen.nugroho.mywatchlist.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calrafen.nugroho.mywatchlist.R;

/**
 * Ties one MovieTVListFragment to its view tree until unbind() is called.
 */
public class MovieTVListFragment_ViewBinding implements Unbinder {
    private MovieTVListFragment target;

    @UiThread
    public MovieTVListFragment_ViewBinding(MovieTVListFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is absent or the view has another type.
        target.movieListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_movie_list, "field 'movieListRecyclerView'", RecyclerView.class);
        target.loadingDataProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading_data, "field 'loadingDataProgressBar'", ProgressBar.class);
        target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'noDataTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovieTVListFragment target = this.target;
        // A second unbind() finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.movieListRecyclerView = null;
        target.loadingDataProgressBar = null;
        target.noDataTextView = null;
    }
}

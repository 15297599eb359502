/*
 * Chooses which pager adapter a home screen shows from two pieces of state: whether movies or TV
 * are shown, and which bottom navigation tab (0, 1 or 2) is selected. A layout flag, linear or
 * not, is also passed to every adapter. The setInitial methods fix the movie or TV side and reset
 * to tab 0, bottom navigation clicks change the tab, and changeListLayout rebuilds the current tab
 * with the new layout. All of them go through setFragmentPagerAdapter, which also toggles the tab
 * layout. The view interface must be set before any of these calls.
 */
package calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.MovieTVListController;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.view.fragment.fragmentAdapter.HomeMovieFragmentAdapter;
import calrafen.nugroho.mywatchlist.view.fragment.fragmentAdapter.HomeTVFragmentAdapter;
import calrafen.nugroho.mywatchlist.view.fragment.fragmentAdapter.SavedMovieFragmentAdapter;
import calrafen.nugroho.mywatchlist.view.fragment.fragmentAdapter.SavedTVFragmentAdapter;
import calrafen.nugroho.mywatchlist.view.fragment.fragmentAdapter.TopListFragmentAdapter;
import calrafen.nugroho.mywatchlist.view.fragment.fragmentAdapter.TopListTVFragmentAdapter;

public class MovieTVListController implements MovieTVListControllerInterface {
    private Context context;
    private FragmentManager fragmentManager;
    private MovieTVListViewInterface movieTVListViewInterface;
    /**
     * isLinearList stays false until changeListLayout is called; isMovie is set only by the two
     * setInitial methods.
     */
    private boolean isLinearList, isMovie;
    /**
     * Tab index last shown, 0 after either setInitial call; the broadcast receiver reads it to
     * tell whether the saved tab is open.
     */
    private int btvIndexSelected;

    public MovieTVListController(Builder builder) {
        fragmentManager = builder.fragmentManager;
        context = builder.context;
    }

    @Override
    public boolean isLinearList() {
        return isLinearList;
    }

    @Override
    public void setMovieTVListViewInterface(MovieTVListViewInterface movieTVListViewInterface) {
        this.movieTVListViewInterface = movieTVListViewInterface;
    }

    @Override
    public void bottomNavigationViewClicked(int index) {
        btvIndexSelected = index;
        // The movie or TV side and the layout flag carry over, so clicking index 1 in TV mode
        // shows the TV top list in the current layout.
        setFragmentPagerAdapter(index, isMovie, isLinearList);
    }

    @Override
    public void changeListLayout(boolean isLinear) {
        isLinearList = isLinear;
        // The adapter is rebuilt rather than updated because the layout flag is a constructor
        // argument of each adapter.
        setFragmentPagerAdapter(btvIndexSelected, isMovie, isLinearList);
    }

    @Override
    public void setYourListDatabaseChangedBroadcastReceiver() {
        // A new receiver is made on each call and passed to the view; this class does not register
        // it itself.
        movieTVListViewInterface.setBroadcastReceiver(new UpdateYoursMovieListBroadcastReceiver());
    }

    @Override
    public void setInitialMovieListFragment() {
        isMovie = true;
        // Switching between movie and TV always returns to the first tab but keeps the chosen list
        // layout.
        btvIndexSelected = 0;
        setFragmentPagerAdapter(0, isMovie, isLinearList);
        movieTVListViewInterface.setPageTitle(context.getString(R.string.movie_label));
    }

    @Override
    public void setInitialTVListFragment() {
        isMovie = false;
        btvIndexSelected = 0;
        setFragmentPagerAdapter(0, isMovie, isLinearList);
        movieTVListViewInterface.setPageTitle(context.getString(R.string.tv_label));
    }

    private void setFragmentPagerAdapter(int fragmentAdapterIndex, boolean isMovie, boolean isLinearList) {
        // An index other than 0, 1 or 2 matches no case, so null reaches setFragmentAdapter and
        // the tab layout visibility is left as it was.
        FragmentStatePagerAdapter fragmentStatePagerAdapter = null;

        if (isMovie) {
            switch (fragmentAdapterIndex) {
                case 0:
                    movieTVListViewInterface.setVisibleTabLayout(true);
                    fragmentStatePagerAdapter = new HomeMovieFragmentAdapter(fragmentManager, context, isLinearList);
                    break;
                case 1:
                    movieTVListViewInterface.setVisibleTabLayout(true);
                    fragmentStatePagerAdapter = new TopListFragmentAdapter(fragmentManager, context, isLinearList);
                    break;
                case 2:
                    // Only the saved tab hides the tab layout; the home and top list tabs show it.
                    movieTVListViewInterface.setVisibleTabLayout(false);
                    fragmentStatePagerAdapter = new SavedMovieFragmentAdapter(fragmentManager, context, isLinearList);
                    break;
            }
        } else {
            switch (fragmentAdapterIndex) {
                case 0:
                    movieTVListViewInterface.setVisibleTabLayout(true);
                    fragmentStatePagerAdapter = new HomeTVFragmentAdapter(fragmentManager, context, isLinearList);
                    break;
                case 1:
                    movieTVListViewInterface.setVisibleTabLayout(true);
                    fragmentStatePagerAdapter = new TopListTVFragmentAdapter(fragmentManager, context, isLinearList);
                    break;
                case 2:
                    movieTVListViewInterface.setVisibleTabLayout(false);
                    fragmentStatePagerAdapter = new SavedTVFragmentAdapter(fragmentManager, context, isLinearList);
                    break;
            }
        }

        movieTVListViewInterface.setFragmentAdapter(fragmentStatePagerAdapter);
    }

    public static class Builder {
        private Context context;
        private FragmentManager fragmentManager;

        public void setFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public MovieTVListController build() {
            // The fragment manager is checked before the context, and whichever is missing first
            // throws an Error naming it.
            if (fragmentManager == null)
                throw new Error("You must set fragment manager");
            else if (context == null)
                throw new Error("You must set context");

            return new MovieTVListController(this);
        }
    }

    /**
     * As a non-static inner class, each broadcast reads the controller's current tab, movie or TV
     * side and layout flag, not values fixed when the receiver was made.
     */
    private class UpdateYoursMovieListBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only an open saved tab is rebuilt. Intents without this extra are ignored. The
            // default 0, or any value other than 123, changes nothing.
            if (btvIndexSelected == 2 && intent.hasExtra("UpdateYoursMovieList")) {
                int result = intent.getIntExtra("UpdateYoursMovieList", 0);
                switch (result) {
                    // saved list changed: reload the saved list adapter
                    case 123:
                        setFragmentPagerAdapter(2, isMovie, isLinearList);
                        // After the saved list is rebuilt, the pager is moved back to its first
                        // page.
                        movieTVListViewInterface.setPageIndex(0);
                        break;
                }
            }
        }
    }
}

/*
 * Supplies the two pages of the movie home screen: a now-showing list and a coming-soon list. The
 * constructor builds both MovieTVListFragment pages up front. Each page gets a MovieListViewModel
 * built for its own request type and for the caller's linear-or-grid choice. A title is stored for
 * each page at the same index, and getItem, getCount and getPageTitle read the two parallel lists
 * by position. Position 0 is now showing and position 1 is coming soon.
 */
package calrafen.nugroho.mywatchlist.view.fragment.fragmentAdapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.view.fragment.MovieTVListFragment;
import calrafen.nugroho.mywatchlist.viewModelController.MovieListFragment.MovieListViewModel;

import java.util.ArrayList;

public class HomeMovieFragmentAdapter extends FragmentStatePagerAdapter {

    private ArrayList<MovieTVListFragment> movieTVListFragments = new ArrayList<>() ;
    private ArrayList<String> pageTitle = new ArrayList<>();

    public HomeMovieFragmentAdapter(FragmentManager fm, Context context, boolean isLinearList) {
        super(fm);
        // request type of the now showing list
        MovieListViewModel.Builder builder = new MovieListViewModel.Builder(206,context);
        builder.setLinearList(isLinearList);
        MovieTVListFragment nowShowingMovieTVListFragment = new MovieTVListFragment();
        nowShowingMovieTVListFragment.setMovieListViewModelInterface(builder.Build());

        // request type of the coming soon list
        builder = new MovieListViewModel.Builder(517,context);
        builder.setLinearList(isLinearList);
        MovieTVListFragment comingSoonMovieTVListFragment = new MovieTVListFragment();
        comingSoonMovieTVListFragment.setMovieListViewModelInterface(builder.Build());

        // Fragments and titles are added in the same order, so index i in one list matches index i
        // in the other, and getPageTitle relies on that.
        movieTVListFragments.add(nowShowingMovieTVListFragment);
        movieTVListFragments.add(comingSoonMovieTVListFragment);

        pageTitle.add(context.getString(R.string.now_showing_label));
        pageTitle.add(context.getString(R.string.coming_soon_label));
    }

    @Override
    public Fragment getItem(int position) {
        return movieTVListFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list, which holds two entries after construction.
        return movieTVListFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitle.get(position);
    }
}

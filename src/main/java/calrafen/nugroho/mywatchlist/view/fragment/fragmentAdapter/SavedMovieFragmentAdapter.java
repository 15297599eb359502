/*
 * Supplies a single-page pager for the saved movie list. The constructor builds one
 * MovieTVListFragment and attaches a MovieListViewModel built for the saved-list request type and
 * the caller's linear-or-grid choice. It stores that page's title at the same index. The pager
 * methods read these parallel lists by position, so position 0 is the only valid position.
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

public class SavedMovieFragmentAdapter extends FragmentStatePagerAdapter {

    private ArrayList<MovieTVListFragment> movieTVListFragments = new ArrayList<>() ;
    private ArrayList<String> pageTitle = new ArrayList<>();

    public SavedMovieFragmentAdapter(FragmentManager fm, Context context, boolean isLinearList) {
        super(fm);
        // request type of the saved list
        MovieListViewModel.Builder builder = new MovieListViewModel.Builder(491,context);
        builder.setLinearList(isLinearList);
        MovieTVListFragment savedMovieTVListFragment = new MovieTVListFragment();
        savedMovieTVListFragment.setMovieListViewModelInterface(builder.Build());

        // The fragment and its title go in at matching indexes, so getPageTitle can use the same
        // position as getItem.
        movieTVListFragments.add(savedMovieTVListFragment);

        pageTitle.add(context.getString(R.string.saved__list_label));
    }

    @Override
    public Fragment getItem(int position) {
        return movieTVListFragments.get(position);
    }

    @Override
    public int getCount() {
        return movieTVListFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitle.get(position);
    }
}

package calrafen.nugroho.mywatchlist.view.fragment.fragmentAdapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.view.fragment.MovieTVListFragment;
import calrafen.nugroho.mywatchlist.viewModelController.MovieListFragment.MovieListViewModel;

import java.util.ArrayList;

/**
 * Two-page pager of one movie genre: popular first, then top rated. Both pages filter by idGenre.
 */
public class GenreMovieFragmentAdapter extends FragmentStatePagerAdapter {

    private ArrayList<MovieTVListFragment> movieTVListFragments = new ArrayList<>() ;
    private ArrayList<String> pageTitle = new ArrayList<>();

    public GenreMovieFragmentAdapter(FragmentManager fm, Context context, String idGenre, boolean isLinearList) {
        super(fm);
        // request type of the popular list
        MovieListViewModel.Builder builder = new MovieListViewModel.Builder(182,context);
        builder.setIdGenre(idGenre);
        builder.setLinearList(isLinearList);
        MovieTVListFragment firstMovieTVListFragment = new MovieTVListFragment();
        firstMovieTVListFragment.setMovieListViewModelInterface(builder.Build());

        // request type of the top rated list
        builder = new MovieListViewModel.Builder(382,context);
        builder.setIdGenre(idGenre);
        builder.setLinearList(isLinearList);
        MovieTVListFragment secondMovieTVListFragment = new MovieTVListFragment();
        secondMovieTVListFragment.setMovieListViewModelInterface(builder.Build());

        // Insertion order sets page order, and the titles follow in the same order so each index
        // pairs a page with its label.
        movieTVListFragments.add(firstMovieTVListFragment);
        movieTVListFragments.add(secondMovieTVListFragment);

        pageTitle.add(context.getString(R.string.popular_label));
        pageTitle.add(context.getString(R.string.top_rated_label));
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

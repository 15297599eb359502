package calrafen.nugroho.mywatchlist.view.fragment.fragmentAdapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.view.fragment.MovieTVListFragment;
import calrafen.nugroho.mywatchlist.viewModelController.TVListFragment.TVListViewModel;

import java.util.ArrayList;

/**
 * Fixed two-page pager of the TV top lists: top rated first, then popular.
 */
public class TopListTVFragmentAdapter extends FragmentStatePagerAdapter {

    private ArrayList<MovieTVListFragment> movieTVListFragments = new ArrayList<>() ;
    private ArrayList<String> pageTitle = new ArrayList<>();

    public TopListTVFragmentAdapter(FragmentManager fm, Context context, boolean isLinearList) {
        super(fm);
        // request type of the top rated list
        TVListViewModel.Builder builder = new TVListViewModel.Builder(584,context);
        builder.setLinearList(isLinearList);
        MovieTVListFragment firstMovieTVListFragment = new MovieTVListFragment();
        firstMovieTVListFragment.setTVListViewModelInterface(builder.Build());

        // request type of the popular list
        builder = new TVListViewModel.Builder(73,context);
        builder.setLinearList(isLinearList);
        MovieTVListFragment secondMovieTVListFragment = new MovieTVListFragment();
        secondMovieTVListFragment.setTVListViewModelInterface(builder.Build());

        // Insertion order sets page order, and the titles follow in the same order so each index
        // pairs a page with its label.
        movieTVListFragments.add(firstMovieTVListFragment);
        movieTVListFragments.add(secondMovieTVListFragment);

        pageTitle.add(context.getString(R.string.top_rated_label));
        pageTitle.add(context.getString(R.string.popular_label));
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

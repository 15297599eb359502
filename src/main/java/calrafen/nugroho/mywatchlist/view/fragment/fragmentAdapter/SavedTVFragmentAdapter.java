/*
 * Supplies a single-page pager for the saved TV list. It is built like the saved movie pager, but
 * with a TVListViewModel. The constructor creates one MovieTVListFragment, hands it the view model
 * through the TV-specific setter, and stores the title at the matching index. getItem, getCount
 * and getPageTitle read these lists by position, so position 0 is the only valid position.
 */
package calrafen.nugroho.mywatchlist.view.fragment.fragmentAdapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.view.fragment.MovieTVListFragment;
import calrafen.nugroho.mywatchlist.viewModelController.TVListFragment.TVListViewModel;

import java.util.ArrayList;

public class SavedTVFragmentAdapter extends FragmentStatePagerAdapter {

    private ArrayList<MovieTVListFragment> movieTVListFragments = new ArrayList<>() ;
    private ArrayList<String> pageTitle = new ArrayList<>();

    public SavedTVFragmentAdapter(FragmentManager fm, Context context, boolean isLinearList) {
        super(fm);
        // request type of the saved list
        TVListViewModel.Builder builder = new TVListViewModel.Builder(491,context);
        builder.setLinearList(isLinearList);
        MovieTVListFragment savedMovieTVListFragment = new MovieTVListFragment();
        savedMovieTVListFragment.setTVListViewModelInterface(builder.Build());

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

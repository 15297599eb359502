/*
 * The one callback by which the genre content controller hands a newly built pager adapter to its
 * view.
 */
package calrafen.nugroho.mywatchlist.viewModelController.GenreContentFragment.MovieTVGenreListController;

import android.support.v4.app.FragmentStatePagerAdapter;

public interface MovieTVGenreListViewInterface {
    void setFragmentAdapter(FragmentStatePagerAdapter fragmentAdapter);
}

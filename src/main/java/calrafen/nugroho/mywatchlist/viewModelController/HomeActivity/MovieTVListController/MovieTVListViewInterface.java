/*
 * Operations the list controller needs from the home screen view: page title, pager adapter, tab
 * layout visibility, current page, and a receiver for saved-list broadcasts.
 */
package calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.MovieTVListController;

import android.content.BroadcastReceiver;
import android.support.v4.app.FragmentStatePagerAdapter;

public interface MovieTVListViewInterface {
    void setPageTitle(String title);
    void setFragmentAdapter(FragmentStatePagerAdapter fragmentStatePagerAdapter);
    void setVisibleTabLayout(boolean isTabVisible);
    void setPageIndex(int index);

    void setBroadcastReceiver(BroadcastReceiver broadcastReceiver);
}

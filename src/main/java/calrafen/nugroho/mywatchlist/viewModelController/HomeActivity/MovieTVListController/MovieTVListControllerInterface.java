/*
 * Calls a home screen makes on its list controller: attach the view, pick movie or TV, switch tab
 * or layout, hook up saved-list updates.
 */
package calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.MovieTVListController;

public interface MovieTVListControllerInterface {
    void setMovieTVListViewInterface(MovieTVListViewInterface movieTVListViewInterface);

    void setInitialMovieListFragment();
    void setInitialTVListFragment();

    void bottomNavigationViewClicked(int index);

    void changeListLayout(boolean isLinear);

    void setYourListDatabaseChangedBroadcastReceiver();

    boolean isLinearList();
}

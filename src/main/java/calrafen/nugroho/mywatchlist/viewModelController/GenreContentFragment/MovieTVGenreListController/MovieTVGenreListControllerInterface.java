/*
 * Operations a genre content screen uses on its controller: read or switch the list layout, attach
 * its view, and build the content.
 */
package calrafen.nugroho.mywatchlist.viewModelController.GenreContentFragment.MovieTVGenreListController;

public interface MovieTVGenreListControllerInterface {
    boolean isLinearList();
    void setMovieTVGenreListViewInterface(MovieTVGenreListViewInterface movieTVGenreListViewInterface);
    void changeListLayout(boolean isLinear);
    void requestData();
}

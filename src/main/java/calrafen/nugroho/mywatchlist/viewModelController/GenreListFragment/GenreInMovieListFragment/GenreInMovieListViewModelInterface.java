/*
 * Actions the movie genre list view calls on its view model: attach itself, load the genres and
 * report the picked genre.
 */
package calrafen.nugroho.mywatchlist.viewModelController.GenreListFragment.GenreInMovieListFragment;

import calrafen.nugroho.mywatchlist.data.model.GenreData;

public interface GenreInMovieListViewModelInterface {
    void requestData();
    void genreChoosed(GenreData genreData);
    void setGenreInMovieListViewInterface(GenreInMovieListViewInterface genreInMovieListViewInterface);
}

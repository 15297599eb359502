/*
 * Calls a TV genre list view makes on its view model: attach the view, request genres, report a
 * chosen genre.
 */
package calrafen.nugroho.mywatchlist.viewModelController.GenreListFragment.GenreInTVListFragment;

import calrafen.nugroho.mywatchlist.data.model.GenreData;

public interface GenreInTVListViewModelInterface {
    void requestData();
    void genreChoosed(GenreData genreData);

    void setGenreInTVListViewInterface(GenreInTVListViewInterface genreInTVListViewInterface);
}

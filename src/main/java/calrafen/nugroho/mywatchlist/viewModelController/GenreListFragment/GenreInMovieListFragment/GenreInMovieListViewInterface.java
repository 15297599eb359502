/*
 * Callbacks a movie genre list screen implements so its view model can deliver the fetched genres,
 * switch among the list, loading and no-data layouts, and be handed over.
 */
package calrafen.nugroho.mywatchlist.viewModelController.GenreListFragment.GenreInMovieListFragment;

import calrafen.nugroho.mywatchlist.data.model.GenreData;

import java.util.ArrayList;

public interface GenreInMovieListViewInterface {
    void sendGenreInMovieList(ArrayList<GenreData> genreDataArrayList);
    void setViewLayoutVisibility(boolean isGenreListVisible, boolean isLoadingDataVisible, boolean isNoDataVisible);
    void setGenreListViewModelInterface(GenreInMovieListViewModelInterface genreInMovieListViewModelInterface);
}

/*
 * Callbacks a movie list screen implements so its view model can switch between list, loading and
 * empty layouts, pick linear or grid layout, and receive first or appended pages.
 */
package calrafen.nugroho.mywatchlist.viewModelController.MovieListFragment;

import calrafen.nugroho.mywatchlist.data.model.MovieData;

import java.util.ArrayList;

public interface MovieListViewInterface {

    void setViewLayoutVisibility(boolean isMovieListVisible, boolean isLoadingDataVisible, boolean isNoDataVisible);
    void setListLayout(boolean isLinearList);

    void setMovieListViewModelInterface(MovieListViewModelInterface movieListViewModelInterface);

    void movieListObtained(ArrayList<MovieData> movieDataArrayList);
    void updateMovieTVListObtained(int oldSize);
}

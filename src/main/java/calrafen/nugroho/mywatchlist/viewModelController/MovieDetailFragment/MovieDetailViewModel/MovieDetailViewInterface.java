/*
 * Callbacks a movie detail screen implements so its view model can hand it the loaded movie and
 * switch it between the loading, content and error layouts.
 */
package calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.MovieDetailViewModel;

import calrafen.nugroho.mywatchlist.data.model.MovieData;

public interface MovieDetailViewInterface {
    void sendMovieDetail(MovieData movieData);
    void setMovieDetailViewModelInterface(MovieDetailViewModelInterface movieDetailViewModelInterface);
    void setVisibleMainLayout(boolean isLoadingVisible,boolean isMainLayoutVisible,boolean isErrorVisible);
}

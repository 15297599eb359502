/*
 * Operations the movie detail view model exposes: starting the load, attaching its view, reading
 * the loaded movie, and receiving the completion signals counted toward showing content.
 */
package calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.MovieDetailViewModel;

import calrafen.nugroho.mywatchlist.data.model.MovieData;

public interface MovieDetailViewModelInterface {
    void requestData();
    void setMovieDetailViewInterface(MovieDetailViewInterface movieDetailViewInterface);
    MovieData getMovieData();
    void sendFinishData(boolean isFinish);
}

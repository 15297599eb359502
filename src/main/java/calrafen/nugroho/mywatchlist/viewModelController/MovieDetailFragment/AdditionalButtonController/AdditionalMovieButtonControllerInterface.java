/*
 * Contract for the share and save buttons on a movie detail screen; movie data must be set before
 * saving, unsaving or checking saved state.
 */
package calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.AdditionalButtonController;

import calrafen.nugroho.mywatchlist.data.model.MovieData;

public interface AdditionalMovieButtonControllerInterface {

    void setAdditionalMovieButtonViewInterface(AdditionalMovieButtonViewInterface additionalMovieButtonViewInterface);

    void shareMovie();

    void savedMovie();

    void unSavedMovie();

    boolean isMovieSaved();

    void setMovieData(MovieData movieData);
}

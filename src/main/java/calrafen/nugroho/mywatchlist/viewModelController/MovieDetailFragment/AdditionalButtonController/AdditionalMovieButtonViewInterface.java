/*
 * Callbacks letting the detail view link back to its controller and reflect whether the movie is
 * now saved.
 */
package calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.AdditionalButtonController;

public interface AdditionalMovieButtonViewInterface {

    void setAdditionalMovieButtonControllerInterface(AdditionalMovieButtonControllerInterface additionalMovieButtonControllerInterface);

    void movieHasBeenSaved();

    void movieHasBeenNotSaved();
}

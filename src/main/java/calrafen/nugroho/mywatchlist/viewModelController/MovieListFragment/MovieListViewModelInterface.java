/*
 * Contract a movie list view calls into: request a page by kind, attach the view, and handle an
 * item being chosen.
 */
package calrafen.nugroho.mywatchlist.viewModelController.MovieListFragment;

import calrafen.nugroho.mywatchlist.data.model.MovieData;

public interface MovieListViewModelInterface {
    /**
     * The three values only need to differ, since the view model matches them in a switch.
     */
    int FIRST_DATA = 769;
    int NEXT_DATA = 173;
    int PREVIOUS_DATA = 926;

    void requestData(int getDataType);
    void setMovieListViewInterface(MovieListViewInterface movieListViewInterface);

    void movieListChoosed(MovieData movieData);
}

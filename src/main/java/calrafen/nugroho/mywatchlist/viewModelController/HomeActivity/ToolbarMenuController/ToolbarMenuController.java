/*
 * Handles toolbar menu choices for either the home list or a genre list; the only handled
 * position, 0, toggles that list between linear and non-linear layout and then updates the
 * view-mode icon. Builder needs a context and at least one of the two list controllers; when both
 * are set, the home list controller wins. The view callback is not part of the builder and must be
 * attached with setToolMenuViewInterface before selectToolbarMenu(0) is called, since that branch
 * uses it without a null check.
 */
package calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.ToolbarMenuController;

import android.content.Context;

import calrafen.nugroho.mywatchlist.viewModelController.GenreContentFragment.MovieTVGenreListController.MovieTVGenreListControllerInterface;
import calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.MovieTVListController.MovieTVListControllerInterface;

public class ToolbarMenuController implements ToolbarMenuControllerInterface {

    private Context context;
    /**
     * Null until setToolMenuViewInterface is called.
     */
    private ToolbarMenuViewInterface toolbarMenuViewInterface;
    private MovieTVListControllerInterface movieTVListControllerInterface;
    private MovieTVGenreListControllerInterface movieTVGenreListControllerInterface;


    public ToolbarMenuController(Builder builder) {
        this.context = builder.context;
        this.movieTVListControllerInterface = builder.movieTVListControllerInterface;
        this.movieTVGenreListControllerInterface = builder.movieTVGenreListControllerInterface;
    }

    @Override
    public void setToolMenuViewInterface(ToolbarMenuViewInterface toolMenuViewInterface) {
        this.toolbarMenuViewInterface = toolMenuViewInterface;
    }

    @Override
    public void selectToolbarMenu(int indexMenuSelected) {

        switch (indexMenuSelected) {
            case 0:

                if (movieTVListControllerInterface != null) {
                    // The layout is flipped from its current state, and isLinearList is then read
                    // again, so the icon shows the state after the change: linear true becomes
                    // false, and false is passed to the view.
                    movieTVListControllerInterface.changeListLayout(!movieTVListControllerInterface.isLinearList());
                    toolbarMenuViewInterface.changedViewModeIconMenu(movieTVListControllerInterface.isLinearList());
                } else if (movieTVGenreListControllerInterface != null) {
                    movieTVGenreListControllerInterface.changeListLayout(!movieTVGenreListControllerInterface.isLinearList());
                    toolbarMenuViewInterface.changedViewModeIconMenu(movieTVGenreListControllerInterface.isLinearList());
                }
                break;

        }
    }

    public static class Builder {
        private Context context;
        MovieTVListControllerInterface movieTVListControllerInterface;
        MovieTVGenreListControllerInterface movieTVGenreListControllerInterface;

        public void setContext(Context context) {
            this.context = context;
        }

        public void setMovieTVListControllerInterface(MovieTVListControllerInterface movieTVListControllerInterface) {
            this.movieTVListControllerInterface = movieTVListControllerInterface;
        }

        public void setMovieTVGenreListControllerInterface(MovieTVGenreListControllerInterface movieTVGenreListControllerInterface) {
            this.movieTVGenreListControllerInterface = movieTVGenreListControllerInterface;
        }

        public ToolbarMenuController Build() {
            if (context == null) {
                throw new Error("You must set context");
            }

            // Only one controller is required; the other may stay null, which selectToolbarMenu
            // handles.
            if (movieTVListControllerInterface == null && movieTVGenreListControllerInterface == null) {
                throw new Error("You must set movieTVListControllerInterface or movieTVGenreListControllerInterface");
            }

            return new ToolbarMenuController(this);
        }
    }
}

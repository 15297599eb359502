/*
 * Backs the share and save buttons of a movie detail view. Builder sets only the context; the view
 * callback and the movie are attached later through setters. Saving and unsaving each open a
 * repository for the current movie, apply the change, close it, tell the view, then send a local
 * broadcast so listeners can refresh the saved list; isMovieSaved opens and closes a repository
 * only to query. The save, unsave and query methods throw Error when no movie has been set.
 */
package calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.AdditionalButtonController;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.repository.individualRepository.MovieDataRepository;

public class AdditionalMovieMovieButtonController implements AdditionalMovieButtonControllerInterface {

    private Context context;
    private AdditionalMovieButtonViewInterface additionalMovieButtonViewInterface;
    private MovieData movieData;

    public AdditionalMovieMovieButtonController(Builder builder) {
        context = builder.context;
    }

    @Override
    public void setAdditionalMovieButtonViewInterface(AdditionalMovieButtonViewInterface additionalMovieButtonViewInterface) {
        this.additionalMovieButtonViewInterface = additionalMovieButtonViewInterface;
    }

    @Override
    public void shareMovie() {
        // Needs movieData set first; it has no check of its own, so a null movie fails with
        // NullPointerException at getId.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The movie id is appended to a fixed page prefix, so id 550 yields a link ending in
        // /movie/550.
        String urlMovie = "https://www.themoviedb.org/movie/" + movieData.getId();
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Movie");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, urlMovie);
        context.startActivity(Intent.createChooser(sharingIntent, "Share this movie via"));
    }

    @Override
    public void setMovieData(MovieData movieData) {
        this.movieData = movieData;
    }

    @Override
    public void savedMovie() {

        if (movieData == null) {
            throw new Error("You must set movieData first");
        }

        // A fresh repository is made per call and closed right after use, so no database handle is
        // held between calls.
        MovieDataRepository movieDataRepository = new MovieDataRepository(context, movieData);

        movieDataRepository.savedThisMovie();

        movieDataRepository.closeDatabase();

        // The view is told only after the database change; the view callback must already be
        // attached or this throws NullPointerException.
        additionalMovieButtonViewInterface.movieHasBeenSaved();

        // Save and unsave send the same value, so a receiver cannot tell from the extra which one
        // happened, only that the list changed.
        SendMessageToActivity(123);

    }

    @Override
    public void unSavedMovie() {

        if (movieData == null) {
            throw new Error("You must set movieData first");
        }

        MovieDataRepository movieDataRepository = new MovieDataRepository(context, movieData);

        movieDataRepository.unSaveThisMovie();

        movieDataRepository.closeDatabase();

        additionalMovieButtonViewInterface.movieHasBeenNotSaved();

        SendMessageToActivity(123);
    }

    @Override
    public boolean isMovieSaved() {

        if (movieData == null) {
            throw new Error("You must set movieData first");
        }

        MovieDataRepository movieDataRepository = new MovieDataRepository(context, movieData);

        boolean isAvailable = movieDataRepository.isThisMovieInDatabase();

        movieDataRepository.closeDatabase();

        return isAvailable;
    }

    // Broadcasts locally that the saved movie list has changed
    private void SendMessageToActivity(int result) {

        // Receivers registered with LocalBroadcastManager for action "UpdateMovieListMessanger"
        // get this intent, with the int under extra "UpdateYoursMovieList"; the broadcast stays
        // inside the app process.
        Intent intent = new Intent();
        intent.putExtra("UpdateYoursMovieList", result);

        intent.setAction("UpdateMovieListMessanger");

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

    }

    /**
     * Unlike the other builders, build does no checks, so a missing context shows up only when a
     * method first uses it.
     */
    public static class Builder {
        private Context context;

        public void setContext(Context context) {
            this.context = context;
        }

        public AdditionalMovieMovieButtonController build() {
            return new AdditionalMovieMovieButtonController(this);
        }
    }
}

/*
 * Loads one movie's details through a repository and drives the screen's loading, content and
 * error states. The builder supplies a context plus either a ready movie object or an id.
 * requestData shows the loading layout and starts the fetch, and the callback either shows the
 * error layout or stores and forwards the movie. The content layout appears only after
 * sendFinishData has been called twice: once by this class after its own load, and once by the
 * companion info view model after its four lists answer, in either order.
 */
package calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.MovieDetailViewModel;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.repository.individualRepository.MovieDataRepository;

public class MovieDetailViewModel implements MovieDetailViewModelInterface{
    private String movieID;
    private MovieData movieData;
    private MovieDetailViewInterface movieDetailViewInterface;
    private Context context;



    /**
     * The first sendFinishData call sets this and nothing resets it, so the second and every later
     * call shows the content layout.
     */
    private boolean isDataHasObtained;
    public MovieDetailViewModel(Builder builder) {
        this.movieData=builder.movieData;
        this.context=builder.context;
        this.movieID=builder.movieID;

    }

    @Override
    public MovieData getMovieData() {
        return movieData;
    }

    @Override
    public void sendFinishData(boolean isFinish) {
        if (!isDataHasObtained){
            isDataHasObtained=true;
        }
        else {
            movieDetailViewInterface.setVisibleMainLayout(false,true,false);
        }
    }

    @Override
    public void requestData() {
        movieDetailViewInterface.setVisibleMainLayout(true,false,false);
        getMovieData(movieData,movieID);
    }

    @Override
    public void setMovieDetailViewInterface(MovieDetailViewInterface movieDetailViewInterface) {
        this.movieDetailViewInterface=movieDetailViewInterface;
    }


    private void getMovieData(MovieData movieData,String movieID)
    {
        // The view interface must be attached through setMovieDetailViewInterface before
        // requestData runs.
        if (movieDetailViewInterface==null) {
            throw new Error("You must set movieDetailViewModel first");
        }

        MovieDataRepository movieDataRepository;
        // When both are set, a supplied movie object takes priority over the id.
        if (movieData!=null)
            movieDataRepository= new MovieDataRepository(context,movieData);
        else
            movieDataRepository= new MovieDataRepository(context,movieID);
        movieDataRepository.getData(new OnDataObtainedListener<MovieData>() {
            @Override
            public void onDataObtained(MovieData data) {
                if (data==null) {
                    movieDetailViewInterface.setVisibleMainLayout(false, false, true);
                }
                else
                {
                    // Stored so that getMovieData can serve the info view model, which reads the
                    // title for its full-list screens.
                    MovieDetailViewModel.this.movieData=data;
                    movieDetailViewInterface.sendMovieDetail(data);
                    sendFinishData(true);
                }
            }
        });
    }



    public static class Builder{
        private MovieData movieData;
        private Context context;
        private String movieID;

        public void setMovieData(MovieData movieData) {
            this.movieData = movieData;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setMovieID(String movieID) {
            this.movieID = movieID;
        }

        public MovieDetailViewModel build()
        {
            // Context is always required, and either movieData or movieID is enough for the rest.
            if(context==null || (movieData==null && movieID==null))
                throw new Error("You must specify context and moviedata");
            return new MovieDetailViewModel(this);
        }
    }
}

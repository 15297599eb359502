/*
 * Builds the pager adapter that shows one genre's movie or TV content and hands it to the view,
 * and builds it again whenever the layout switches between linear and non-linear. isMovie, fixed
 * in the Builder, picks GenreMovieFragmentAdapter or GenreTVFragmentAdapter. Both get the same
 * FragmentManager, Context, genre ID and isLinearList flag. The view must be attached before
 * requestData or changeListLayout, and genreData must be set, since requestData reads its ID with
 * no null check.
 */
package calrafen.nugroho.mywatchlist.viewModelController.GenreContentFragment.MovieTVGenreListController;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import calrafen.nugroho.mywatchlist.data.model.GenreData;
import calrafen.nugroho.mywatchlist.view.fragment.fragmentAdapter.GenreMovieFragmentAdapter;
import calrafen.nugroho.mywatchlist.view.fragment.fragmentAdapter.GenreTVFragmentAdapter;

public class MovieTVGenreListController implements MovieTVGenreListControllerInterface {

    private GenreData genreData;
    private FragmentManager fragmentManager;
    private Context context;
    /**
     * Starts false, so the first requestData builds the non-linear form until changeListLayout
     * changes it; the Builder cannot set it.
     */
    private boolean isLinearList;
    private boolean isMovie;
    private MovieTVGenreListViewInterface movieTVGenreListViewInterface;

    public MovieTVGenreListController(Builder builder){
        this.fragmentManager = builder.fragmentManager;
        this.context = builder.context;
        this.genreData = builder.genreData;
        this.isMovie = builder.isMovie;
    }

    public static class Builder{
        private Context context;
        private FragmentManager fragmentManager;
        private GenreData genreData;
        private boolean isMovie;

        public void setFragmentManager(FragmentManager fragmentManager){
            this.fragmentManager = fragmentManager;
        }

        public void setGenreData(GenreData genreData){
            this.genreData = genreData;
        }

        public void setContext(Context context){
            this.context = context;
        }

        public void setMovie(boolean isMovie){
            this.isMovie = isMovie;
        }

        /**
         * Only fragmentManager and context are checked, and a missing one throws Error rather than
         * an Exception. A missing genreData passes here and fails later in requestData.
         */
        public MovieTVGenreListController build(){
            if(this.fragmentManager == null){
                throw new Error("You must set fragment manager");
            }

            if(this.context == null){
                throw new Error("You must set context");
            }

            return new MovieTVGenreListController(this);
        }
    }

    @Override
    public boolean isLinearList(){
        return isLinearList;
    }

    @Override
    public void setMovieTVGenreListViewInterface(MovieTVGenreListViewInterface movieTVGenreListViewInterface){
        this.movieTVGenreListViewInterface = movieTVGenreListViewInterface;
    }

    @Override
    public void changeListLayout(boolean isLinear){
        // The flag is stored before requestData so the new adapter is built with the new layout.
        // Every call replaces the whole adapter, even when the value is unchanged.
        this.isLinearList = isLinear;
        requestData();
    }

    @Override
    public void requestData(){
        // isMovie false, including the Builder default, always selects the TV adapter.
        if(isMovie){
            setMovieFragmentPagerAdapter(this.genreData.getId(),isLinearList);
        }else{
            setTVFragmentPagerAdapter(this.genreData.getId(),isLinearList);
        }
    }

    private void setMovieFragmentPagerAdapter(String idGenre, boolean isLinearList){
        movieTVGenreListViewInterface.setFragmentAdapter(new GenreMovieFragmentAdapter(fragmentManager, context, idGenre,isLinearList));
    }

    private void setTVFragmentPagerAdapter(String idGenre, boolean isLinearList){
        movieTVGenreListViewInterface.setFragmentAdapter(new GenreTVFragmentAdapter(fragmentManager, context, idGenre,isLinearList));
    }
}

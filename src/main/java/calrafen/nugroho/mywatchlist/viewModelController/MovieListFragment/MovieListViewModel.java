/*
 * Drives a paged movie list screen: requestData picks the genre or non-genre path and asks
 * MovieListRepository for the first, next or previous page, then reports results through
 * MovieListViewInterface. The view model keeps the growing result list and three visibility flags,
 * which are always pushed to the view together, so each Show helper leaves exactly one of the
 * list, loading and empty layouts on. The view interface must be set before requestData, because
 * every request path calls into it. A first page must have arrived before a next or previous page,
 * since those add to the list that the first page stored. Choosing an item opens DetailActivity
 * with that item in a Bundle.
 */
package calrafen.nugroho.mywatchlist.viewModelController.MovieListFragment;

import android.content.Context;
import android.os.Bundle;

import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.ActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.DefaultActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.repository.manyListRepository.MovieListRepository;
import calrafen.nugroho.mywatchlist.view.activity.DetailActivity;

import java.util.ArrayList;

public class MovieListViewModel implements MovieListViewModelInterface {

    /**
     * Pushed into the shared repository at the start of every request, so each fetch uses the type
     * given at build time.
     */
    private int movieListType;
    /**
     * Sent to the view with each non-empty result, so the layout is set again on every page, not
     * only the first.
     */
    private boolean isLinearList;
    /**
     * Null or empty selects the repository calls without a genre argument; any other value is
     * passed to each of them.
     */
    private String idGenre;
    private Context context;
    private MovieListViewInterface movieListViewInterface;
    /**
     * Holds the reference stored from the first page and handed to movieListObtained; next and
     * previous pages grow this same list in place.
     */
    private ArrayList<MovieData> movieDataArrayList;
    private MovieListRepository movieListRepository;


    /**
     * The last visibility state chosen; only the Show helpers change it, and always all three
     * flags at once.
     */
    private boolean isMovieListVisible, isLoadingDataVisible, isNoDataVisible;

    /**
     * Copies the builder's values and creates one repository from the context, which then serves
     * every request this view model makes.
     */
    public MovieListViewModel(Builder builder){
        movieListType = builder.movieListType;
        idGenre = builder.idGenre;
        isLinearList = builder.isLinearList;
        context = builder.context;
        movieListRepository = new MovieListRepository(context);
    }

    @Override
    public void requestData(int getDataType) {
        // For example, an idGenre of "" takes the first branch, the same as null.
        if (idGenre == null || idGenre.isEmpty())
            GetMovieList(movieListType, getDataType);
        else
            GetMovieList(movieListType, idGenre, getDataType);
    }

    @Override
    public void setMovieListViewInterface(MovieListViewInterface movieListViewInterface) {
        this.movieListViewInterface = movieListViewInterface;
    }

    //Menampilkan layout view jika data kosong
    private void ShowNoDataLayout(){
        isMovieListVisible = false;
        isLoadingDataVisible = false;
        isNoDataVisible = true;
        SetViewLayoutVisibility();
    }


    //Menampilkan layout view ketika movielist tersedia
    private void ShowRecycleView(){
        isMovieListVisible = true;
        isLoadingDataVisible = false;
        isNoDataVisible = false;
        SetViewLayoutVisibility();
    }

    //Menampilkan layout view jika sedang mencoba mendapatkan data dari database / allocation on memory
    private void ShowLoadingData(){
        isMovieListVisible = false;
        isLoadingDataVisible = true;
        isNoDataVisible = false;
        SetViewLayoutVisibility();
    }


    //Helper function view untuk mengatur fungsi dari movielistviewinterface.setviewlayoutvisibility
    private void SetViewLayoutVisibility(){
        movieListViewInterface.setViewLayoutVisibility
                (isMovieListVisible, isLoadingDataVisible, isNoDataVisible);
    }

    /**
     * Non-genre request path; the genre overload below repeats these steps, passing idGenre to
     * each repository call.
     */
    private void GetMovieList(int movieListType, int getDataType){
        movieListRepository.setMovieListType(movieListType);

        try {
            switch (getDataType){
                case FIRST_DATA:
                    // Only the first page shows the loading layout; next and previous requests
                    // leave the current list on screen while they fetch.
                    ShowLoadingData();
                    movieListRepository.getFirst(new OnDataObtainedListener<ArrayList<MovieData>>() {
                        @Override
                        public void onDataObtained(ArrayList<MovieData> movieDatas) {
                            // A null or empty first page shows the empty layout instead of a blank
                            // list.
                            if (movieDatas != null && !movieDatas.isEmpty()){
                                // Replaces any earlier list, so a repeated FIRST_DATA request
                                // starts over rather than appending.
                                movieDataArrayList = movieDatas;
                                movieListViewInterface.setListLayout(isLinearList);
                                movieListViewInterface.movieListObtained(movieDataArrayList);
                                ShowRecycleView();
                            }
                            else {
                                ShowNoDataLayout();
                            }
                        }
                    });
                    break;

                case NEXT_DATA:
                    movieListRepository.getNext(new OnDataObtainedListener<ArrayList<MovieData>>() {
                        @Override
                        public void onDataObtained(ArrayList<MovieData> movieDatas) {
                            if (movieDatas != null && !movieDatas.isEmpty()){
                                // The size is read before addAll: with 20 items held and 20 new
                                // ones, the view is told 20, which is the index where the new
                                // items begin, and the list now holds 40.
                                int oldSize = movieDataArrayList.size();
                                movieDataArrayList.addAll(movieDatas);
                                movieListViewInterface.setListLayout(isLinearList);
                                movieListViewInterface.updateMovieTVListObtained(oldSize);
                                ShowRecycleView();
                            }
                            else {
                                // An empty later page keeps the list visible, because the items
                                // already loaded are still valid.
                                ShowRecycleView();
                            }
                        }
                    });
                    break;

                case PREVIOUS_DATA:
                    movieListRepository.getPrevious(new OnDataObtainedListener<ArrayList<MovieData>>() {
                        @Override
                        public void onDataObtained(ArrayList<MovieData> movieDatas) {
                            if (movieDatas != null && !movieDatas.isEmpty()){
                                int oldSize = movieDataArrayList.size();
                                // Items from a previous-page request are also added at the end of
                                // the held list.
                                movieDataArrayList.addAll(movieDatas);
                                movieListViewInterface.setListLayout(isLinearList);
                                movieListViewInterface.updateMovieTVListObtained(oldSize);
                                ShowRecycleView();
                            }
                            else {
                                ShowRecycleView();
                            }
                        }
                    });
                    break;
            }
        }
        catch (Exception ex){
            ShowNoDataLayout();
        }
    }

    /**
     * Genre request path; it matches the overload above step for step but passes idGenre as the
     * final argument of each repository call.
     */
    private void GetMovieList(int movieListType, String idGenre, int getDataType){
        movieListRepository.setMovieListType(movieListType);

        try {
            switch (getDataType){
                case FIRST_DATA:
                    ShowLoadingData();
                    movieListRepository.getFirst(new OnDataObtainedListener<ArrayList<MovieData>>() {
                        @Override
                        public void onDataObtained(ArrayList<MovieData> movieDatas) {
                            if (movieDatas != null && !movieDatas.isEmpty()){
                                movieDataArrayList = movieDatas;
                                movieListViewInterface.setListLayout(isLinearList);
                                movieListViewInterface.movieListObtained(movieDataArrayList);
                                ShowRecycleView();
                            }
                            else {
                                ShowNoDataLayout();
                            }
                        }
                    }, idGenre);
                    break;

                case NEXT_DATA:
                    movieListRepository.getNext(new OnDataObtainedListener<ArrayList<MovieData>>() {
                        @Override
                        public void onDataObtained(ArrayList<MovieData> movieDatas) {
                            if (movieDatas != null && !movieDatas.isEmpty()){
                                int oldSize = movieDataArrayList.size();
                                movieDataArrayList.addAll(movieDatas);
                                movieListViewInterface.setListLayout(isLinearList);
                                movieListViewInterface.updateMovieTVListObtained(oldSize);
                                ShowRecycleView();
                            }
                            else {
                                ShowRecycleView();
                            }
                        }
                    }, idGenre);
                    break;

                case PREVIOUS_DATA:
                    movieListRepository.getPrevious(new OnDataObtainedListener<ArrayList<MovieData>>() {
                        @Override
                        public void onDataObtained(ArrayList<MovieData> movieDatas) {
                            if (movieDatas != null && !movieDatas.isEmpty()){
                                int oldSize = movieDataArrayList.size();
                                movieDataArrayList.addAll(movieDatas);
                                movieListViewInterface.setListLayout(isLinearList);
                                movieListViewInterface.updateMovieTVListObtained(oldSize);
                                ShowRecycleView();
                            }
                            else {
                                ShowRecycleView();
                            }
                        }
                    }, idGenre);
                    break;
            }
        }
        catch (Exception ex){
            ShowNoDataLayout();
        }
    }

    @Override
    public void movieListChoosed(MovieData movieData) {
        // Item clicks from the view go straight to opening the detail screen for that item.
        gotoMovieDetailActivity(movieData);
    }


    private void gotoMovieDetailActivity(MovieData movieData){
        Bundle bundle = new Bundle();
        // The item is put in the Bundle under the key "MovieData", so whatever reads this Bundle
        // must use that same key.
        bundle.putParcelable("MovieData", movieData);

        DefaultActivityLauncher.Builder builder = new DefaultActivityLauncher.Builder(context, DetailActivity.class);
        builder.setBundle(bundle);

        // Uses the context given at build time to start DetailActivity with the Bundle attached.
        ActivityLauncher.LaunchActivity(builder.getDefaultIActivityLauncher());
    }


    /**
     * Collects the settings before construction; isLinearList defaults to false, and idGenre stays
     * null unless it is set, which selects the non-genre path.
     */
    public static class Builder{
        private int movieListType;
        private String idGenre;
        private Context context;
        private boolean isLinearList;

        public Builder(int movieListType, Context context) {
            this.movieListType = movieListType;
            this.context = context;

            isLinearList = false;
        }

        public void setMovieListType(int movieListType) {
            this.movieListType = movieListType;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setIdGenre(String idGenre) {
            this.idGenre = idGenre;
        }

        public void setLinearList(boolean linearList) {
            isLinearList = linearList;
        }

        /**
         * Each call creates a new view model, and with it a new repository, from the current
         * builder values.
         */
        public MovieListViewModel Build(){
            return new MovieListViewModel(this);
        }
    }
}

/*
 * Loads the movie genre list from GenreInMovieListRepository, moves the view through loading, list
 * or no-data states, and opens GenreContentActivity with the chosen genre. The three visibility
 * flags are shared state: each show method sets exactly one of them true and then pushes all three
 * to the view together. requestData shows loading first, and the repository callback then either
 * sends the list and shows it or falls back to the no-data layout. The view must be attached
 * before requestData, since every step calls it with no null check.
 */
package calrafen.nugroho.mywatchlist.viewModelController.GenreListFragment.GenreInMovieListFragment;

import android.content.Context;
import android.os.Bundle;

import calrafen.nugroho.mywatchlist.data.model.GenreData;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.ActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.DefaultActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.repository.listRepository.GenreInMovieListRepository;
import calrafen.nugroho.mywatchlist.view.activity.GenreContentActivity;

import java.util.ArrayList;

public class GenreInMovieListViewModel implements GenreInMovieListViewModelInterface {

    private Context context;
    private ArrayList<GenreData> genreDataArrayList;
    private GenreInMovieListViewInterface genreInMovieListViewInterface;
    /**
     * After any show method runs, exactly one of these three flags is true; all three start false.
     */
    private boolean isGenreListVisible;
    private boolean isLoadingDataVisible;
    private boolean isNoDataVisible;

    public GenreInMovieListViewModel(Builder builder){
        this.context = builder.context;
    }

    public static class Builder{
        private Context context;

        public void setContext(Context context){
            this.context = context;
        }

        public GenreInMovieListViewModel build(){
            // Context is required because both the repository and the activity launcher are built
            // from it.
            if(this.context == null){
                throw new Error("You must set context");
            }

            return new GenreInMovieListViewModel(this);
        }
    }

    @Override
    public void requestData(){
        getGenreList();
    }

    @Override
    public void genreChoosed(GenreData genreData){
        gotoMovieListGenreActivity(genreData);
    }

    @Override
    public void setGenreInMovieListViewInterface(GenreInMovieListViewInterface genreInMovieListViewInterface){
        this.genreInMovieListViewInterface = genreInMovieListViewInterface;
    }

    private void showNoDataLayout(){
        isGenreListVisible = false;
        isLoadingDataVisible = false;
        isNoDataVisible = true;

        setViewLayoutVisibility();
    }

    private void showRecycleView(){
        isGenreListVisible = true;
        isLoadingDataVisible = false;
        isNoDataVisible = false;

        setViewLayoutVisibility();
    }

    private void showLoadingData(){
        isGenreListVisible = false;
        isLoadingDataVisible = true;
        isNoDataVisible = false;

        setViewLayoutVisibility();
    }

    private void setViewLayoutVisibility(){
        genreInMovieListViewInterface.setViewLayoutVisibility(isGenreListVisible,isLoadingDataVisible,isNoDataVisible);
    }

    private void getGenreList(){
        // Loading is shown before the fetch starts, and the repository callback later replaces it
        // with the list or no-data state.
        showLoadingData();

        try{
            GenreInMovieListRepository genreInMovieListRepository = new GenreInMovieListRepository(context);
            genreInMovieListRepository.getData(new OnDataObtainedListener<ArrayList<GenreData>>(){
                @Override
                public void onDataObtained(ArrayList<GenreData> genreDatas){
                    // A null list and an empty list both show the no-data layout and return at
                    // once.
                    if(genreDatas == null || genreDatas.isEmpty()){
                        showNoDataLayout();
                        return;
                    }

                    if(genreDatas.isEmpty()){
                        showNoDataLayout();
                    }else{
                        // The data is sent to the view before the list layout is made visible, so
                        // the list appears with its items already in place.
                        genreDataArrayList = genreDatas;
                        genreInMovieListViewInterface.sendGenreInMovieList(genreDatas);
                        showRecycleView();
                    }
                }
            });
        }catch(Exception e){
            // An exception thrown while building the repository or calling getData shows the
            // no-data layout instead of reaching the caller.
            showNoDataLayout();
        }
    }

    private void gotoMovieListGenreActivity(GenreData genreData){
        Bundle bundle = new Bundle();
        // The whole GenreData object goes in as a Parcelable under MovieGenreData, not just its
        // ID.
        bundle.putParcelable("MovieGenreData",genreData);

        DefaultActivityLauncher.Builder builder = new DefaultActivityLauncher.Builder(context, GenreContentActivity.class);
        builder.setBundle(bundle);

        ActivityLauncher.LaunchActivity(builder.getDefaultIActivityLauncher());
    }
}

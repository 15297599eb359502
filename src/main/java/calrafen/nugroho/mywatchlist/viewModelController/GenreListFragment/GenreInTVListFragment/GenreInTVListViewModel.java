/*
 * Loads the TV genre list for a view and opens a genre's content screen when one is picked.
 * requestData shows the loading layout and asks GenreInTVListRepository for the genres. A
 * non-empty result goes to the view and the list is shown; a null or empty result, or an exception
 * while starting the request, shows the no-data layout. The three visibility flags are shared
 * state that each show method sets before pushing all three to the view. The view interface must
 * be set before requestData, because every layout change calls it.
 */
package calrafen.nugroho.mywatchlist.viewModelController.GenreListFragment.GenreInTVListFragment;

import android.content.Context;
import android.os.Bundle;

import calrafen.nugroho.mywatchlist.data.model.GenreData;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.ActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.DefaultActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.repository.listRepository.GenreInTVListRepository;
import calrafen.nugroho.mywatchlist.view.activity.GenreContentActivity;

import java.util.ArrayList;

public class GenreInTVListViewModel implements GenreInTVListViewModelInterface {
    private Context context;
    private GenreInTVListViewInterface genreInTVListViewInterface;
    /**
     * Each show method sets exactly one of these true; all three start false until the first one
     * runs.
     */
    private boolean isGenreListVisible, isLoadingDataVisible, isNoDataVisible;
    private ArrayList<GenreData> genreDataArrayList;

    /**
     * Only the context comes from the builder; the view interface is attached later through
     * setGenreInTVListViewInterface.
     */
    public GenreInTVListViewModel(Builder builder) {
        context = builder.context;
    }

    @Override
    public void requestData() {
        getGenreList();
    }

    @Override
    public void genreChoosed(GenreData genreData) {
        gotoTVListGenreActivity(genreData);
    }

    @Override
    public void setGenreInTVListViewInterface(GenreInTVListViewInterface genreInTVListViewInterface) {
        this.genreInTVListViewInterface = genreInTVListViewInterface;
    }

    private void showNoDataLayout() {
        isGenreListVisible = false;
        isLoadingDataVisible = false;
        isNoDataVisible = true;
        setViewLayoutVisibility();
    }

    private void showRecycleView() {
        isGenreListVisible = true;
        isLoadingDataVisible = false;
        isNoDataVisible = false;
        setViewLayoutVisibility();
    }

    private void showLoadingData() {
        isGenreListVisible = false;
        isLoadingDataVisible = true;
        isNoDataVisible = false;
        setViewLayoutVisibility();
    }

    private void setViewLayoutVisibility() {
        genreInTVListViewInterface.setViewLayoutVisibility(isGenreListVisible, isLoadingDataVisible, isNoDataVisible);
    }

    private void getGenreList() {
        showLoadingData();

        // The try covers creating the repository and starting the request, so a throw there
        // replaces the loading layout already shown with the no-data layout.
        try {
            GenreInTVListRepository genreInTVListRepository = new GenreInTVListRepository(context);
            genreInTVListRepository.getData(new OnDataObtainedListener<ArrayList<GenreData>>() {
                @Override
                public void onDataObtained(ArrayList<GenreData> genreDataArrayList) {
                    if (genreDataArrayList == null || genreDataArrayList.isEmpty()) {
                        showNoDataLayout();
                        return;
                    }

                    if (genreDataArrayList.isEmpty()) {
                        showNoDataLayout();
                    } else {
                        GenreInTVListViewModel.this.genreDataArrayList = genreDataArrayList;
                        // The list is sent before the layout switches, so the list view already
                        // holds data when it becomes visible.
                        genreInTVListViewInterface.sendGenreInTVList(genreDataArrayList);
                        showRecycleView();
                    }
                }
            });
        } catch (Exception e) {
            showNoDataLayout();
        }
    }

    private void gotoTVListGenreActivity(GenreData genreData) {
        Bundle bundle = new Bundle();
        // The genre reaches GenreContentActivity as a Parcelable under the key TVGenreData, and
        // the receiving screen must read that same key.
        bundle.putParcelable("TVGenreData", genreData);

        DefaultActivityLauncher.Builder builder = new DefaultActivityLauncher.Builder(context, GenreContentActivity.class);
        builder.setBundle(bundle);
        ActivityLauncher.LaunchActivity(builder.getDefaultIActivityLauncher());
    }

    public static class Builder {
        private Context context;

        public void setContext(Context context) {
            this.context = context;
        }

        public GenreInTVListViewModel build() {
            // A missing setContext call makes build throw an Error at once instead of returning a
            // view model with no context.
            if (context == null)
                throw new Error("You must set context");

            return new GenreInTVListViewModel(this);
        }
    }
}

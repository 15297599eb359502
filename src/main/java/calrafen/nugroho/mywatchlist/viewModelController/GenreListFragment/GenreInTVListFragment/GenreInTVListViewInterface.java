package calrafen.nugroho.mywatchlist.viewModelController.GenreListFragment.GenreInTVListFragment;

import calrafen.nugroho.mywatchlist.data.model.GenreData;

import java.util.ArrayList;

/**
 * Implemented by the screen that shows TV genres; the view model uses it to push the loaded list
 * and to switch between the list, loading and no-data layouts.
 */
public interface GenreInTVListViewInterface {
    void sendGenreInTVList(ArrayList<GenreData> genreDataArrayList);

    /**
     * When [isGenreListVisible = true], layout will be set to view recyclerview<br>
     * When [isLoadingDataVisible = true], layout will be set to view loading progressbar <br>
     * When [isNoDataVisible = true], layout will be set to view noData imageview
     *
     * @param isGenreListVisible genre list will visible
     * @param isLoadingDataVisible loading data progress bar will visible
     * @param isNoDataVisible no data show option will visible
     */
    void setViewLayoutVisibility(boolean isGenreListVisible, boolean isLoadingDataVisible, boolean isNoDataVisible);

    void setGenreListViewModelInterface(GenreInTVListViewModelInterface genreInTVListViewModelInterface);
}

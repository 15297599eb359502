/*
 * Callbacks the TV list screen implements so its view model can toggle the list, loading and empty
 * layouts, set the list layout, and hand over loaded or appended TV data.
 */
package calrafen.nugroho.mywatchlist.viewModelController.TVListFragment;

import calrafen.nugroho.mywatchlist.data.model.TVData;

import java.util.ArrayList;

public interface TVListViewInterface {
    void setViewLayoutVisibility(boolean showRecyleView, boolean showLoadMovieTV, boolean showNoData);
    void setListLayout(boolean isLinearList);
    void updateMovieTVListObtained(int oldSize);
    void tvListObtained(ArrayList<TVData> tvDataArrayList);
    void setTVListViewModelInterface(TVListViewModelInterface tvListViewModelInterface);
}

/*
 * Callbacks a data-info list screen implements so its view model can push the list, its label text
 * and which of the list, loading and no-data layouts shows, and hand over itself.
 */
package calrafen.nugroho.mywatchlist.viewModelController.DataInfoListFragment;

import calrafen.nugroho.mywatchlist.data.model.DataInfoLinear;

import java.util.ArrayList;

public interface DataInfoListViewInterface {

    void setViewLayoutVisibility(boolean isDataInfoListVisible, boolean isLoadingDataVisible, boolean isNoDataVisible);
    void sendDataInfoList(ArrayList<DataInfoLinear> dataInfoLinearArrayList);
    void setAllDataInfoLabelTextView(String allDataInfoLabelTextView);
    void setDataInfoListViewModelInterface(DataInfoListViewModelInterface dataInfoListViewModelInterface);

}

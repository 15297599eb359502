/*
 * Actions the data-info list view calls on its view model: attach itself, request the list and
 * report a tapped item.
 */
package calrafen.nugroho.mywatchlist.viewModelController.DataInfoListFragment;

import calrafen.nugroho.mywatchlist.data.model.DataInfoLinear;

public interface DataInfoListViewModelInterface {
    void requestData();
    void setDataInfoListViewInterface(DataInfoListViewInterface dataInfoListViewInterface);
    void dataInfoChoosed(DataInfoLinear dataInfoLinear);
}

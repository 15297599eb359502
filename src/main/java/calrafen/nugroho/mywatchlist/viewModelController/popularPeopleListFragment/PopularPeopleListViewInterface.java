/*
 * Contract the people-list view model uses to drive its screen: switching among three layouts,
 * handing over the fetched people, and receiving the view model reference.
 */
package calrafen.nugroho.mywatchlist.viewModelController.popularPeopleListFragment;

import calrafen.nugroho.mywatchlist.data.model.PeopleData;

import java.util.ArrayList;

public interface PopularPeopleListViewInterface {

    void setViewLayoutVisibility(boolean isPeopleListVisible, boolean isLoadingDataVisible,
                                 boolean isNoDataVisible);

    void sendPeopleList(ArrayList<PeopleData> peopleDataArrayList);

    void setPopularPeopleListViewModelInterface(PopularPeopleListViewModelInterface popularPeopleListViewModelInterface);
}

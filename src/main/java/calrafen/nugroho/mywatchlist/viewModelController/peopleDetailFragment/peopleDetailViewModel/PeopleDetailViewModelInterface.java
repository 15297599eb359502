/*
 * Contract a people detail view uses to fetch, read and signal completion of a person's data
 * through its view model.
 */
package calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleDetailViewModel;

import calrafen.nugroho.mywatchlist.data.model.PeopleData;

public interface PeopleDetailViewModelInterface {
    PeopleData getPeopleData();

    void sendFinishData(boolean finish);

    void requestData();

    void setPeopleDetailViewInterface(PeopleDetailViewInterface peopleDetailViewInterface);
}

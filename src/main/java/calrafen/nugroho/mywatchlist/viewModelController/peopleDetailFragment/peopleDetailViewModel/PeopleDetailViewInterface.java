package calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleDetailViewModel;

import calrafen.nugroho.mywatchlist.data.model.PeopleData;

public interface PeopleDetailViewInterface {
    void sendPeopleDetail(PeopleData peopleData);
    /**
     * Flags are the detail layout, the loading indicator and the no-data layout, in that order.
     */
    void setVisibleMainLayout(boolean movieDetail, boolean loading, boolean noData);
    void setPeopleDetailViewModelInterface(PeopleDetailViewModelInterface peopleDetailViewModelInterface);
}

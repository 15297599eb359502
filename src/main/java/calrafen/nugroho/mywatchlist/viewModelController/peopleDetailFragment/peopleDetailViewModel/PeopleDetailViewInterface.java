package calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleDetailViewModel;

import calrafen.nugroho.mywatchlist.data.model.PeopleData;

public interface PeopleDetailViewInterface {
    void sendPeopleDetail(PeopleData peopleData);
    /**
     * Flags are the loading indicator, the detail layout and the no-data layout, in that order.
     */
    void setVisibleMainLayout(boolean loading, boolean peopleDetail, boolean noData);
    void setPeopleDetailViewModelInterface(PeopleDetailViewModelInterface peopleDetailViewModelInterface);
}

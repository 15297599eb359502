/*
 * Actions the people-list screen asks of its view model: linking the view, fetching data and
 * handling a chosen person.
 */
package calrafen.nugroho.mywatchlist.viewModelController.popularPeopleListFragment;

import calrafen.nugroho.mywatchlist.data.model.PeopleData;

public interface PopularPeopleListViewModelInterface {

    void requestData();

    void setPopularPeopleListViewInterface(PopularPeopleListViewInterface popularPeopleListViewInterface);

    void peopleChoosed(PeopleData peopleData);
}

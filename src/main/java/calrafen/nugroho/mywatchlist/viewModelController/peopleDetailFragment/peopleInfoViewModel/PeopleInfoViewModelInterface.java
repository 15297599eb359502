/*
 * Declares the actions a view can ask of the people-info view model: attach itself, start loading
 * the four credit lists, and respond to a tapped credit or to a section's "more" request.
 */
package calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleInfoViewModel;

import calrafen.nugroho.mywatchlist.data.model.CreditCastData;
import calrafen.nugroho.mywatchlist.data.model.CreditCrewData;

public interface PeopleInfoViewModelInterface {
    /**
     * Must be called before requestData, because PeopleInfoViewModel's fetch callbacks report to
     * this view.
     */
    void setPeopleInfoViewInterface(PeopleInfoViewInterface peopleInfoViewInterface);
    void requestData();
    void clickItemMovieCastData(CreditCastData data);
    void clickItemMovieCrewData(CreditCrewData data);
    void clickItemTVCastData(CreditCastData data);
    void clickItemTVCrewData(CreditCrewData data);
    void clickMoreMovieCastData();
    void clickMoreMovieCrewData();
    void clickMoreTVCastData();
    void clickMoreTVCrewData();
}

/*
 * Declares the view-side callbacks that PeopleInfoViewModel drives: the view receives each of the
 * four credit lists, a visibility state per section, and the combined roles and filmography totals
 * once all four lists have reported.
 */
package calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleInfoViewModel;

import calrafen.nugroho.mywatchlist.data.model.CreditCastData;
import calrafen.nugroho.mywatchlist.data.model.CreditCrewData;

import java.util.ArrayList;

public interface PeopleInfoViewInterface {
    /**
     * isVisible shows the section, isEmpty marks it as empty, and canMore enables a "more" option;
     * PeopleInfoViewModel sets canMore only when a list has more than five entries.
     */
    void setVisibleMovieCastList(boolean isVisible, boolean isEmpty, boolean canMore);
    void setVisibleMovieCrewList(boolean isVisible, boolean isEmpty, boolean canMore);
    void setVisibleTVCastList(boolean isVisible, boolean isEmpty, boolean canMore);
    void setVisibleTVCrewList(boolean isVisible, boolean isEmpty, boolean canMore);
    void sendMovieCastData(ArrayList<CreditCastData> creditCastDataArrayList);
    void sendMovieCrewData(ArrayList<CreditCrewData> creditCrewDataArrayList);
    void sendTVCastData(ArrayList<CreditCastData> creditCastDataArrayList);
    void sendTVCrewData(ArrayList<CreditCrewData> creditCrewDataArrayList);
    void setRolesAndFilmographyNumbers(int rolesNumbers, int filmographyNumbers);

    void setPeopleInfoViewModelInterface(PeopleInfoViewModelInterface peopleInfoViewModelInterface );
}

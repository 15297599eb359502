/*
 * Operations a TV detail view asks of its button controller: share, save, unsave and check saved
 * state.
 */
package calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.AdditionalButtonController;

import calrafen.nugroho.mywatchlist.data.model.TVData;

public interface AdditionalTVButtonControllerInterface {
    void shareTV();
    void setTVData(TVData tvData);
    void setAdditionalTVButtonViewInterface(AdditionalTVButtonViewInterface additionalTVButtonViewInterface);

    void savedTV();
    void unSavedTV();
    boolean isTVSaved();
}

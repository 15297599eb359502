/*
 * Contract a TV detail view uses to start loading, report that a dependent part finished, read the
 * loaded TVData, and register itself.
 */
package calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.TVDetailViewModel;

import calrafen.nugroho.mywatchlist.data.model.TVData;

/**
 *
 *   TVDetailViewModelInterface defines behaviors of TV Detail ViewModel
 */

public interface TVDetailViewModelInterface {
    public void requestData();

    public void sendFinishData(boolean isFinish);

    public TVData getTvData();

    public void setTVDetailViewInterface(TVDetailViewInterface tvDetailViewInterface);
}

/*
 * Callbacks a TV detail screen implements so its ViewModel can register itself, deliver the loaded
 * TVData, and switch between loading, content and error layouts.
 */
package calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.TVDetailViewModel;

import calrafen.nugroho.mywatchlist.data.model.TVData;

public interface TVDetailViewInterface {
    public void sendTVDetail(TVData tvData);

    public void setTVDetailViewModelInterface(TVDetailViewModelInterface tvDetailViewModelInterface);

    public void setVisibleMainLayout(boolean loadingBarVisible, boolean mainLayoutVisible, boolean errorBarVisible);
}

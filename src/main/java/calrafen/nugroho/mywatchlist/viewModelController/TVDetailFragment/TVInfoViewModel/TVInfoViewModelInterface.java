/*
 * Actions a TV info view forwards to its ViewModel: registering itself, starting the list fetches,
 * opening a tapped cast, crew or video item, and opening the full cast or crew list.
 */
package calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.TVInfoViewModel;

import calrafen.nugroho.mywatchlist.data.model.CastData;
import calrafen.nugroho.mywatchlist.data.model.CrewData;
import calrafen.nugroho.mywatchlist.data.model.VideoData;

/**
 *
 *   TVInfoViewModelInterface defines behaviors of TV info ViewModel
 */

public interface TVInfoViewModelInterface {
    public void setTvInfoViewInterface(TVInfoViewInterface tvInfoViewInterface);

    public void requestData();

    public void clickItemCastData(CastData castData);
    public void clickItemCrewData(CrewData crewData);
    public void clickItemVideoData(VideoData videoData);

    public void clickMoreCastData();
    public void clickMoreCrewData();
}

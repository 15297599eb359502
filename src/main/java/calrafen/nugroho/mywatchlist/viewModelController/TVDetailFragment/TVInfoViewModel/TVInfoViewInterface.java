/*
 * Callbacks a TV info view implements to receive the cast, crew and video lists and to toggle each
 * list against its empty message.
 */
package calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.TVInfoViewModel;

import calrafen.nugroho.mywatchlist.data.model.CastData;
import calrafen.nugroho.mywatchlist.data.model.CrewData;
import calrafen.nugroho.mywatchlist.data.model.VideoData;

import java.util.ArrayList;

/**
 *
 *   TVInfoViewInterface defines behaviors of TV info view
 */

public interface TVInfoViewInterface {
    public void setTVInfoViewModelInterface(TVInfoViewModelInterface tvInfoViewModelInterface);

    public void sendCastData(ArrayList<CastData> data);

    public void sendCrewData(ArrayList<CrewData> data);

    public void sendVideoData(ArrayList<VideoData> data);

    /**
     * Cast and crew also control a more button, which TVInfoViewModel shows only when a list has
     * more than five entries.
     */
    public void setVisibleCastList(boolean visibleList, boolean visibleMessage, boolean visibleMoreButton);

    public void setVisibleCrewList(boolean visibleList, boolean visibleMessage, boolean visibleMoreButton);

    public void setVisibleVideoList(boolean visibleList, boolean visibleMessage);
}

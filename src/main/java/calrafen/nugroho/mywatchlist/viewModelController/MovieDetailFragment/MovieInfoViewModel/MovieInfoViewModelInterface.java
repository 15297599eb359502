/*
 * Actions a movie info screen forwards to its view model: attaching the view, starting the four
 * list fetches, opening a tapped cast, crew or video item, and opening a full review, cast or crew
 * list.
 */
package calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.MovieInfoViewModel;

import calrafen.nugroho.mywatchlist.data.model.CastData;
import calrafen.nugroho.mywatchlist.data.model.CrewData;
import calrafen.nugroho.mywatchlist.data.model.VideoData;

public interface MovieInfoViewModelInterface {
    void setMovieInfoViewInterface(MovieInfoViewInterface movieInfoViewInterface);
    void requestData();
    void clickItemCastData(CastData castData);
    void clickItemCrewData(CrewData crewData);
    void clickItemVideoData(VideoData videoData);
    void clickMoreReviewData();
    void clickMoreCastData();
    void clickMoreCrewData();
}

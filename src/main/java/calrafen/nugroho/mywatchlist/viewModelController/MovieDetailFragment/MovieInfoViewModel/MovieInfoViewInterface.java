/*
 * Callbacks a movie info screen implements to receive review, cast, crew and video lists and to
 * switch each section between its list and an empty placeholder. The review, cast and crew setters
 * also toggle a "more" control.
 */
package calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.MovieInfoViewModel;

import calrafen.nugroho.mywatchlist.data.model.CastData;
import calrafen.nugroho.mywatchlist.data.model.CrewData;
import calrafen.nugroho.mywatchlist.data.model.ReviewData;
import calrafen.nugroho.mywatchlist.data.model.VideoData;

import java.util.ArrayList;

public interface MovieInfoViewInterface {
    void setMovieInfoViewModelInterface(MovieInfoViewModelInterface movieInfoViewModelInterface);
    void sendReviewData(ArrayList<ReviewData> reviewDataArrayList);
    void sendCastData(ArrayList<CastData> castDataArrayList);
    void sendCrewData(ArrayList<CrewData> crewDataArrayList);
    void sendVideoData(ArrayList<VideoData> videoDataArrayList);
    /**
     * The three flags select the list, the empty placeholder and the more control; the view model
     * shows more only when a list holds over five items.
     */
    void setVisibleReviewList(boolean isListVisible, boolean isEmptyVisible,boolean isMoreVisible);
    void setVisibleCastList(boolean isListVisible, boolean isEmptyVisible,boolean isMoreVisible);
    void setVisibleCrewList(boolean isListVisible, boolean isEmptyVisible,boolean isMoreVisible);
    /**
     * Videos have only a list and a placeholder state, with no more control.
     */
    void setVisibleVideoList(boolean isListVisible, boolean isEmptyVisible);
}

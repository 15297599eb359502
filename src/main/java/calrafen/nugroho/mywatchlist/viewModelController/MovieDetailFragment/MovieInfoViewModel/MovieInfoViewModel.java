/*
 * Fetches a movie's reviews, cast, crew and videos from four separate repositories and pushes each
 * list to the info view, choosing the list or empty state per section. Each of the four callbacks
 * calls checkAndShowMovieDetail exactly once, whether or not data arrived, and after the fourth
 * call it reports completion to the detail view model, which uses that signal to reveal the
 * content layout. Click handlers open a person detail screen, an external video link, or a
 * full-list screen whose title comes from the detail view model's loaded movie. The builder must
 * supply a context, the detail view model, and either a movie object or an id.
 */
package calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.MovieInfoViewModel;

import android.content.Context;
import android.os.Bundle;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.CastData;
import calrafen.nugroho.mywatchlist.data.model.CrewData;
import calrafen.nugroho.mywatchlist.data.model.DataInfoLinear;
import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.data.model.ReviewData;
import calrafen.nugroho.mywatchlist.data.model.VideoData;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.ActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.DefaultActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.ExternalWebLauncher;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.repository.listRepository.MovieCastRepository;
import calrafen.nugroho.mywatchlist.repository.listRepository.MovieCrewRepository;
import calrafen.nugroho.mywatchlist.repository.listRepository.MovieReviewRepository;
import calrafen.nugroho.mywatchlist.repository.listRepository.MovieVideoRepository;
import calrafen.nugroho.mywatchlist.view.activity.DataInfoActivity;
import calrafen.nugroho.mywatchlist.view.activity.DetailActivity;
import calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.MovieDetailViewModel.MovieDetailViewModelInterface;

import java.util.ArrayList;

public class MovieInfoViewModel implements MovieInfoViewModelInterface {
    private Context context;
    private String movieID;
    private ArrayList<ReviewData> reviewDataArrayList;
    private ArrayList<CastData> castDataArrayList;
    private ArrayList<CrewData> crewDataArrayList;
    private ArrayList<VideoData> videoDataArrayList;
    private MovieInfoViewInterface movieInfoViewInterface;
    private MovieDetailViewModelInterface movieDetailViewModelInterface;
    private MovieData movieData;

    /**
     * Counts repositories that have answered, from 0 up to 3; it returns to 0 when the fourth
     * answers.
     */
    private int numberMovieInfoObtained=0;

    public MovieInfoViewModel(Builder builder) {
        this.context=builder.context;
        this.movieData=builder.movieData;
        this.movieDetailViewModelInterface=builder.movieDetailViewModelInterface;
        this.movieID=builder.movieID;
    }

    @Override
    public void setMovieInfoViewInterface(MovieInfoViewInterface movieInfoViewInterface) {
        // Must be set before requestData, because the repository callbacks call the view without a
        // null check.
        this.movieInfoViewInterface=movieInfoViewInterface;
    }

    @Override
    public void requestData() {
        // A movie object's id overrides any id given to the builder.
        if (movieData!=null)
            this.movieID=movieData.getId();
        // The four fetches are started one after another, and completion is counted rather than
        // tied to any single callback.
        getReviewData(movieID);
        getCastData(movieID);
        getCrewData(movieID);
        getVideoData(movieID);
    }

    @Override
    public void clickItemCastData(CastData castData) {
        // Cast and crew both pass the person id under the same key, so the detail screen opens a
        // person either way.
        GotoDataInfoDetailActivity("PeopleIDData",castData.getPeopleID());
    }

    @Override
    public void clickItemCrewData(CrewData crewData) {
        GotoDataInfoDetailActivity("PeopleIDData",crewData.getPeopleID());
    }

    @Override
    public void clickItemVideoData(VideoData videoData) {
        // Opens the video's URL through the external web launcher rather than an in-app screen.
        ExternalWebLauncher.Builder builder=new ExternalWebLauncher.Builder(videoData.getVideoURL(),context);
        ActivityLauncher.LaunchActivity(builder.build());
    }

    @Override
    public void clickMoreReviewData() {
        // The page title comes from the detail view model's movie, so that model must have loaded
        // its data first. The list passed is the one last stored by the review callback.
        GoToMoreDataInfoList(reviewDataArrayList,movieDetailViewModelInterface.getMovieData().getOriginalTitle(),context.getString(R.string.review_label));
    }

    @Override
    public void clickMoreCastData() {
        GoToMoreDataInfoList(castDataArrayList,movieDetailViewModelInterface.getMovieData().getOriginalTitle(),context.getString(R.string.cast_label));
    }

    @Override
    public void clickMoreCrewData() {
        GoToMoreDataInfoList(crewDataArrayList,movieDetailViewModelInterface.getMovieData().getOriginalTitle(),context.getString(R.string.crew_label));
    }

    /**
     * Success means a non-null, non-empty list, and both branches count toward completion.
     */
    private void getCastData(String movieID)
    {
        MovieCastRepository movieCastRepository= new MovieCastRepository(context);
        movieCastRepository.getData(new OnDataObtainedListener<ArrayList<CastData>>() {
            @Override
            public void onDataObtained(ArrayList<CastData> data) {
                if (data!=null && !data.isEmpty())
                {
                    castDataArrayList=data;
                    movieInfoViewInterface.sendCastData(data);
                    checkAndShowMovieDetail();
                    // The more control appears only past five items: 6 cast entries show it, 5 do
                    // not.
                    if (castDataArrayList.size()>5) {
                        movieInfoViewInterface.setVisibleCastList(true, false, true);
                    }
                    else
                        movieInfoViewInterface.setVisibleCastList(true, false,false);


                }
                else
                {
                    movieInfoViewInterface.setVisibleCastList(false,true,false);
                    checkAndShowMovieDetail();
                }
            }
        },movieID
        );
    }
    private void getCrewData(String movieID)
    {
        MovieCrewRepository movieCrewRepository= new MovieCrewRepository(context);
        movieCrewRepository.getData(new OnDataObtainedListener<ArrayList<CrewData>>() {
            @Override
            public void onDataObtained(ArrayList<CrewData> data) {
                if (data!=null && !data.isEmpty())
                {
                    crewDataArrayList=data;
                    movieInfoViewInterface.sendCrewData(data);
                    // Uses the same five-item threshold as the cast list.
                    if (crewDataArrayList.size()>5)
                        movieInfoViewInterface.setVisibleCrewList(true,false,true);
                    else
                        movieInfoViewInterface.setVisibleCrewList(true,false,false);
                    checkAndShowMovieDetail();
                }
                else
                {
                    // An empty or missing crew list still counts; otherwise the counter would
                    // never reach four and the detail screen would stay on loading.
                    movieInfoViewInterface.setVisibleCrewList(false,true,false);
                    checkAndShowMovieDetail();
                }
            }
        },movieID
        );
    }

    private void getReviewData(String movieID)
    {
        MovieReviewRepository movieReviewRepository= new MovieReviewRepository(context);
        movieReviewRepository.getData(new OnDataObtainedListener<ArrayList<ReviewData>>() {
            @Override
            public void onDataObtained(ArrayList<ReviewData> data) {
                if (data!=null && !data.isEmpty())
                {
                    // Kept for clickMoreReviewData, which passes this list to the full-list
                    // screen.
                    reviewDataArrayList=data;
                    movieInfoViewInterface.sendReviewData(data);
                    if (reviewDataArrayList.size()>5)
                        movieInfoViewInterface.setVisibleReviewList(true,false,true);
                    else
                        movieInfoViewInterface.setVisibleReviewList(true,false,false);
                    checkAndShowMovieDetail();
                }
                else
                {
                    movieInfoViewInterface.setVisibleReviewList(false,true,false);
                    checkAndShowMovieDetail();

                }

            }
        },movieID
        );
    }

    private void getVideoData(String movieID)
    {
        MovieVideoRepository movieVideoRepository= new MovieVideoRepository(context);
        movieVideoRepository.getData(new OnDataObtainedListener<ArrayList<VideoData>>() {
            @Override
            public void onDataObtained(ArrayList<VideoData> data) {
                if (data!=null && !data.isEmpty())
                {
                    videoDataArrayList=data;
                    movieInfoViewInterface.sendVideoData(data);
                    checkAndShowMovieDetail();
                    // Videos only toggle between list and placeholder; they have no more control.
                    movieInfoViewInterface.setVisibleVideoList(true,false);
                }
                else
                {
                    movieInfoViewInterface.setVisibleVideoList(false,true);
                    checkAndShowMovieDetail();
                }
            }
        },movieID
        );
    }

    // Reports completion once all four info lists have answered.
    private void checkAndShowMovieDetail()
    {
        // Trace: the first three calls raise the counter 0→1→2→3. The fourth sees 3, sends finish
        // and resets to 0, so a later requestData cycle counts from scratch.
        if (numberMovieInfoObtained<3)
            numberMovieInfoObtained++;
        else {
            movieDetailViewModelInterface.sendFinishData(true);
            numberMovieInfoObtained=0;
        }
    }

    /**
     * The DataInfoLinear bound lets review, cast and crew lists share one full-list screen, and
     * the parcelable-list bundle call requires those items to be Parcelable.
     */
    private  <Data extends DataInfoLinear> void GoToMoreDataInfoList(ArrayList<Data> movieInfoDatas, String pageTitle, String labelTitle)
    {
        Bundle bundle= new Bundle();
        bundle.putString("DataInfoPageTitle",pageTitle);
        bundle.putString("DataInfoLabelTitle",labelTitle);
        // Every list type, reviews included, goes under this one key alongside the page and label
        // titles.
        bundle.putParcelableArrayList("PeopleDataInfoList", movieInfoDatas);

        DefaultActivityLauncher.Builder builder= new DefaultActivityLauncher.Builder(context,DataInfoActivity.class);
        builder.setBundle(bundle);
        ActivityLauncher.LaunchActivity(builder.getDefaultIActivityLauncher());

    }

    /**
     * Starts DetailActivity with a single string extra under the given key.
     */
    private void GotoDataInfoDetailActivity(String key,String idDataInfo) {
        Bundle bundle= new Bundle();
        bundle.putString(key,idDataInfo);

        DefaultActivityLauncher.Builder builder= new DefaultActivityLauncher.Builder(context, DetailActivity.class);
        builder.setBundle(bundle);
        ActivityLauncher.LaunchActivity(builder.getDefaultIActivityLauncher());

    }

    public static class Builder{
        private Context context;
        private MovieData movieData;
        private MovieDetailViewModelInterface movieDetailViewModelInterface;
        private String movieID;

        public void setContext(Context context) {
            this.context = context;
        }

        public void setMovieData(MovieData movieData) {
            this.movieData = movieData;
        }

        public void setMovieDetailViewModelInterface(MovieDetailViewModelInterface movieDetailViewModelInterface) {
            this.movieDetailViewModelInterface = movieDetailViewModelInterface;
        }

        public void setMovieID(String movieID) {
            this.movieID = movieID;
        }

        public MovieInfoViewModel build()
        {
            // The detail view model is required because completion is reported to it and full-list
            // titles are read from it.
            if(context==null || (movieData==null && movieID==null) || movieDetailViewModelInterface==null)
                throw new Error("You must specify context and moviedata");
            return new MovieInfoViewModel(this);
        }
    }
}

/*
 * Fetches a TV show's cast, crew and video lists, pushes each to the registered view, and turns
 * item and more clicks into activity launches. requestData starts three repository fetches. Each
 * callback shows either the list or an empty message, then reports to checkAndShowTVDetail. On
 * every third report that method calls sendFinishData on the detail ViewModel, which pairs it with
 * the detail fetch before the main layout appears. setTvInfoViewInterface must be called before
 * any callback arrives, because every callback touches the view.
 */
package calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.TVInfoViewModel;

import android.content.Context;
import android.os.Bundle;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.CastData;
import calrafen.nugroho.mywatchlist.data.model.CrewData;
import calrafen.nugroho.mywatchlist.data.model.DataInfoLinear;
import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.data.model.VideoData;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.ActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.DefaultActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.ExternalWebLauncher;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.repository.listRepository.TVCastRepository;
import calrafen.nugroho.mywatchlist.repository.listRepository.TVCrewRepository;
import calrafen.nugroho.mywatchlist.repository.listRepository.TVVideoRepository;
import calrafen.nugroho.mywatchlist.view.activity.DataInfoActivity;
import calrafen.nugroho.mywatchlist.view.activity.DetailActivity;
import calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.TVDetailViewModel.TVDetailViewModelInterface;

import java.util.ArrayList;

/**
 *
 *   TVInfoViewModel is ViewModel used for TV info detail
 */

public class TVInfoViewModel implements TVInfoViewModelInterface {

    /**
     * When requestData runs, this is replaced by tvData's ID if a TVData was given.
     */
    private String tvID;
    private Context context;
    private TVData tvData;
    private TVInfoViewInterface tvInfoViewInterface;
    /**
     * Counts finished list fetches for checkAndShowTVDetail.
     */
    private int numberTVInfoObtained = 0;
    /**
     * Receives sendFinishData once all three lists have reported, and supplies the show title for
     * the more pages.
     */
    private TVDetailViewModelInterface tvDetailViewModelInterface;
    /**
     * Assigned only when a non-empty cast list arrives; clickMoreCastData forwards it as is.
     */
    private ArrayList<CastData> castDataArrayList;
    private ArrayList<CrewData> crewDataArrayList;
    private ArrayList<VideoData> videoDataArrayList;

    public TVInfoViewModel(Builder builder) {
        context = builder.context;
        tvData = builder.tvData;
        tvDetailViewModelInterface = builder.tvDetailViewModelInterface;
        tvID = builder.tvID;
    }

    @Override
    public void setTvInfoViewInterface(TVInfoViewInterface tvInfoViewInterface) {
        this.tvInfoViewInterface = tvInfoViewInterface;
    }

    @Override
    public void requestData() {
        // A TVData from the Builder wins over a tvID set directly.
        if (tvData != null) {
            tvID = tvData.getId();
        }

        // Each fetch reports to checkAndShowTVDetail whether or not it returned data, so an
        // empty or failed list still counts toward the three.
        getCastData(tvID);
        getCrewData(tvID);
        getVideoData(tvID);
    }

    @Override
    public void clickItemCastData(CastData castData) {
        // Cast and crew clicks both open DetailActivity with the person ID under the same key, so
        // both lead to the same kind of entry.
        GotoDataInfoDetailActivity("PeopleIDData", castData.getPeopleID());
    }

    @Override
    public void clickItemCrewData(CrewData crewData) {
        GotoDataInfoDetailActivity("PeopleIDData", crewData.getPeopleID());
    }

    @Override
    public void clickItemVideoData(VideoData videoData) {
        ExternalWebLauncher.Builder builder = new ExternalWebLauncher.Builder(videoData.getVideoURL(), context);
        ActivityLauncher.LaunchActivity(builder.build());
    }

    @Override
    public void clickMoreCastData() {
        // The page title is read from the detail ViewModel's TVData, which is either the Builder's
        // TVData or the one its fetch stored. It must be present when the more button is clicked.
        GoToMoreDataInfoList(castDataArrayList, tvDetailViewModelInterface.getTvData().getOriginalTitle(), context.getString(R.string.cast_label));
    }

    @Override
    public void clickMoreCrewData() {
        GoToMoreDataInfoList(crewDataArrayList, tvDetailViewModelInterface.getTvData().getOriginalTitle(), context.getString(R.string.crew_label));
    }

    private void getCastData(String tvID) {
        TVCastRepository tvCastRepository = new TVCastRepository(context);
        tvCastRepository.getData(new OnDataObtainedListener<ArrayList<CastData>>() {
            @Override
            public void onDataObtained(ArrayList<CastData> dataObject) {
                // Null and empty lists are handled alike: the message shows, no list is kept, and
                // the fetch still counts toward the three reports.
                if (dataObject == null || dataObject.isEmpty()) {
                    tvInfoViewInterface.setVisibleCastList(false, true, false);
                    checkAndShowTVDetail();
                } else {
                    castDataArrayList = dataObject;
                    tvInfoViewInterface.sendCastData(dataObject);
                    checkAndShowTVDetail();
                    // More than five entries shows the more button; for example, 6 cast members
                    // show it and 5 do not.
                    if (castDataArrayList.size() > 5) {
                        tvInfoViewInterface.setVisibleCastList(true, false, true);
                    } else {
                        tvInfoViewInterface.setVisibleCastList(true, false, false);
                    }
                }
            }
        }, tvID);
    }

    private void getCrewData(String tvID) {
        TVCrewRepository tvCrewRepository = new TVCrewRepository(context);
        tvCrewRepository.getData(new OnDataObtainedListener<ArrayList<CrewData>>() {
            @Override
            public void onDataObtained(ArrayList<CrewData> dataObject) {
                if (dataObject == null || dataObject.isEmpty()) {
                    tvInfoViewInterface.setVisibleCrewList(false, true, false);
                    checkAndShowTVDetail();
                } else {
                    crewDataArrayList = dataObject;
                    tvInfoViewInterface.sendCrewData(dataObject);
                    // The threshold is the same as for cast, but here visibility is set before
                    // reporting to checkAndShowTVDetail, while the cast callback reports first.
                    if (crewDataArrayList.size() > 5) {
                        tvInfoViewInterface.setVisibleCrewList(true, false, true);
                    } else {
                        tvInfoViewInterface.setVisibleCrewList(true, false, false);
                    }
                    checkAndShowTVDetail();
                }
            }
        }, tvID);
    }

    private void getVideoData(String tvID) {
        TVVideoRepository tvVideoRepository = new TVVideoRepository(context);
        tvVideoRepository.getData(new OnDataObtainedListener<ArrayList<VideoData>>() {
            @Override
            public void onDataObtained(ArrayList<VideoData> dataObject) {
                if (dataObject == null || dataObject.isEmpty()) {
                    // Videos have no more button, so only the list and the message are toggled.
                    tvInfoViewInterface.setVisibleVideoList(false, true);
                    checkAndShowTVDetail();
                } else {
                    videoDataArrayList = dataObject;
                    tvInfoViewInterface.sendVideoData(dataObject);
                    checkAndShowTVDetail();
                    tvInfoViewInterface.setVisibleVideoList(true, false);
                }
            }
        }, tvID);
    }

    /**
     * Counts reports in cycles of three. Starting from 0, the first two calls raise the counter to
     * 1 and 2. The third call finds 2, calls sendFinishData and resets the counter to 0, so a
     * later requestData runs the same cycle. If one repository never calls back, the count stops
     * short and the detail ViewModel is never told.
     */
    private void checkAndShowTVDetail() {
        if (numberTVInfoObtained < 2) {
            numberTVInfoObtained++;
        } else {
            tvDetailViewModelInterface.sendFinishData(true);
            numberTVInfoObtained = 0;
        }
    }

    /**
     * This function sends generic data to other activity specified by encapsulated objects
     * @param bundleDataInfoList data that has been encapsulated in ArrayList
     * @param <Data> data information object that extends DataInfoLinear
     */
    private <Data extends DataInfoLinear> void GoToMoreDataInfoList(ArrayList<Data> bundleDataInfoList, String title, String label) {
        Bundle bundle = new Bundle();
        bundle.putString("DataInfoPageTitle", title);
        bundle.putString("DataInfoLabelTitle", label);
        // Cast and crew lists both travel under this same key; only the label string differs
        // between them.
        bundle.putParcelableArrayList("PeopleDataInfoList", bundleDataInfoList);
        DefaultActivityLauncher.Builder builder = new DefaultActivityLauncher.Builder(context, DataInfoActivity.class);
        builder.setBundle(bundle);
        ActivityLauncher.LaunchActivity(builder.getDefaultIActivityLauncher());
    }

    /**
     * Opens DetailActivity with a single string extra stored under the given key.
     */
    private void GotoDataInfoDetailActivity(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        DefaultActivityLauncher.Builder builder = new DefaultActivityLauncher.Builder(context, DetailActivity.class);
        builder.setBundle(bundle);
        ActivityLauncher.LaunchActivity(builder.getDefaultIActivityLauncher());
    }

    /**
     * Collects the constructor inputs; unlike the detail ViewModel's Builder, it also requires the
     * detail ViewModel interface.
     */
    public static class Builder {
        private Context context;
        private TVData tvData;
        private TVDetailViewModelInterface tvDetailViewModelInterface;
        private String tvID;

        public void setContext(Context context) {
            this.context = context;
        }

        public void setTVData(TVData tvData) {
            this.tvData = tvData;
        }

        public void setTvID(String tvID) {
            this.tvID = tvID;
        }

        public void setTvDetailViewModelInterface(TVDetailViewModelInterface tvDetailViewModelInterface) {
            this.tvDetailViewModelInterface = tvDetailViewModelInterface;
        }

        public TVInfoViewModel build() {
            // Throws Error if context or the detail ViewModel interface is missing, or if neither
            // tvData nor tvID was set.
            if (context == null || (tvData == null && tvID == null) || tvDetailViewModelInterface == null) throw new Error("You must specify context and tvdata");
            return new TVInfoViewModel(this);
        }
    }
}

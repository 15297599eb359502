/*
 * Loads a person's four credit lists (movie cast, movie crew, TV cast, TV crew) through separate
 * repositories, pushes each result to the view, and then reports completion to the detail view
 * model. requestData starts all four fetches. Each callback stores its non-empty list, adds the
 * list size to the roles total (cast) or the filmography total (crew), sets the section's
 * visibility, and ticks a shared counter in checkAndShowPeopleDetail. When the fourth callback
 * ticks, the totals go to the view and sendFinishData(true) goes to the detail view model. Click
 * handlers open DetailActivity for one credit or DataInfoActivity for a whole list.
 */
package calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleInfoViewModel;

import android.content.Context;
import android.os.Bundle;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.CreditCastData;
import calrafen.nugroho.mywatchlist.data.model.CreditCrewData;
import calrafen.nugroho.mywatchlist.data.model.DataInfoLinear;
import calrafen.nugroho.mywatchlist.data.model.PeopleData;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.ActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.DefaultActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.repository.listRepository.PeopleMovieCastRepository;
import calrafen.nugroho.mywatchlist.repository.listRepository.PeopleMovieCrewRepository;
import calrafen.nugroho.mywatchlist.repository.listRepository.PeopleTVCastRepository;
import calrafen.nugroho.mywatchlist.repository.listRepository.PeopleTVCrewRepository;
import calrafen.nugroho.mywatchlist.view.activity.DataInfoActivity;
import calrafen.nugroho.mywatchlist.view.activity.DetailActivity;
import calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleDetailViewModel.PeopleDetailViewModelInterface;

import java.util.ArrayList;

public class PeopleInfoViewModel implements PeopleInfoViewModelInterface{
    private Context context;
    private PeopleData peopleData;
    /**
     * Supplied by the builder; it provides the person's name for the "more" screens and is told
     * when all four lists are in.
     */
    private PeopleDetailViewModelInterface peopleDetailViewModelInterface;
    /**
     * Set only through setPeopleInfoViewInterface, not by the builder; every fetch callback calls
     * it, so it must be set before requestData.
     */
    private PeopleInfoViewInterface peopleInfoViewInterface;

    /**
     * Each field holds the last non-empty result of its fetch; a null or empty result leaves the
     * field unchanged, and these lists are what the "more" handlers send.
     */
    private ArrayList<CreditCastData> movieCastDataArrayList;
    private ArrayList<CreditCrewData> movieCrewDataArrayList;
    private ArrayList<CreditCastData> tvCastDataArrayList;
    private ArrayList<CreditCrewData> tvCrewDataArrayList;
    /**
     * Counts finished callbacks minus one: it climbs from 0 to 3 over the first three callbacks,
     * and the fourth triggers the summary and resets it.
     */
    private int numberPeopleInfoObtained = 0;
    private String peopleID;
    /**
     * Running totals: cast list sizes add to rolesNumbers and crew list sizes add to
     * filmographyNumbers.
     */
    private int rolesNumbers = 0;
    private int filmographyNumbers = 0;
    /**
     * Copies only the builder's values; the view interface and the four lists stay null until set
     * later.
     */
    public PeopleInfoViewModel(Builder builder){
        this.context = builder.context;
        this.peopleData = builder.peopleData;
        this.peopleDetailViewModelInterface = builder.peopleDetailViewModelInterface;
        this.peopleID = builder.peopleID;

    }

    @Override
    public void setPeopleInfoViewInterface(PeopleInfoViewInterface peopleInfoViewInterface) {
        this.peopleInfoViewInterface = peopleInfoViewInterface;
    }

    @Override
    public void requestData() {
        // A PeopleData id, when present, replaces any peopleID given to the builder.
        if(this.peopleData != null){
            this.peopleID = this.peopleData.getId();
        }
        // checkAndShowPeopleDetail counts callbacks rather than checking which list finished, so
        // the summary does not depend on the order in which the four results arrive.
        getMovieCastData(this.peopleID);
        getMovieCrewData(this.peopleID);
        getTVCastData(this.peopleID);
        getTVCrewData(this.peopleID);
    }

    @Override
    public void clickItemMovieCastData(CreditCastData castData) {
        // Movie credits open DetailActivity under the MovieIDData key, while TV credits use
        // TVIDData.
        GotoDataInfoDetailActivity("MovieIDData",castData.getMovieTVID());
    }

    @Override
    public void clickItemMovieCrewData(CreditCrewData crewData) {
        GotoDataInfoDetailActivity("MovieIDData",crewData.getMovieTVID());
    }

    @Override
    public void clickItemTVCastData(CreditCastData castData) {
        GotoDataInfoDetailActivity("TVIDData",castData.getMovieTVID());
    }

    @Override
    public void clickItemTVCrewData(CreditCrewData crewData) {
        GotoDataInfoDetailActivity("TVIDData",crewData.getMovieTVID());
    }

    @Override
    public void clickMoreMovieCastData() {
        // The page title is the name from the detail view model's PeopleData, not from this
        // class's own peopleData field; the label is a localized section string.
        GoToMoreDataInfoList("MovieDataInfoList",this.movieCastDataArrayList,this.peopleDetailViewModelInterface.getPeopleData().getName(),this.context.getString(R.string.movie_cast_label));
    }

    @Override
    public void clickMoreMovieCrewData() {
        GoToMoreDataInfoList("MovieDataInfoList",this.movieCrewDataArrayList,this.peopleDetailViewModelInterface.getPeopleData().getName(),this.context.getString(R.string.movie_filmography_label));
    }

    @Override
    public void clickMoreTVCastData() {
        GoToMoreDataInfoList("TVDataInfoList",this.tvCastDataArrayList,this.peopleDetailViewModelInterface.getPeopleData().getName(),this.context.getString(R.string.tv_show_casts_label));
    }

    @Override
    public void clickMoreTVCrewData() {
        GoToMoreDataInfoList("TVDataInfoList",this.tvCrewDataArrayList,this.peopleDetailViewModelInterface.getPeopleData().getName(),this.context.getString(R.string.tv_filmography_label));
    }

    private void getMovieCastData(String peopleID){
        PeopleMovieCastRepository movieCastRepository = new PeopleMovieCastRepository(this.context);
        movieCastRepository.getData(new OnDataObtainedListener<ArrayList<CreditCastData>>() {
            @Override
            public void onDataObtained(ArrayList<CreditCastData> castDatas) {
                // A null list is handled the same way as an empty one.
                if(castDatas != null && !castDatas.isEmpty()){
                    movieCastDataArrayList = castDatas;
                    peopleInfoViewInterface.sendMovieCastData(castDatas);
                    // The size is added before checkAndShowPeopleDetail so that, if this is the
                    // fourth callback, the reported totals include it.
                    rolesNumbers += castDatas.size();
                    checkAndShowPeopleDetail();

                    // More than five entries turns on the "more" option: 6 items gives canMore
                    // true, and exactly 5 gives false.
                    if(movieCastDataArrayList.size() > 5){
                        peopleInfoViewInterface.setVisibleMovieCastList(true,false,true);
                    }
                    else{
                        peopleInfoViewInterface.setVisibleMovieCastList(true,false,false);
                    }
                }
                else{
                    // An empty result hides the section and marks it empty; it still counts toward
                    // the four callbacks, otherwise the summary would never be sent.
                    peopleInfoViewInterface.setVisibleMovieCastList(false,true,false);
                    checkAndShowPeopleDetail();
                }
            }
        },peopleID);
    }

    private void getMovieCrewData(String peopleID){
        PeopleMovieCrewRepository movieCrewRepository = new PeopleMovieCrewRepository(this.context);
        movieCrewRepository.getData(new OnDataObtainedListener<ArrayList<CreditCrewData>>() {
            @Override
            public void onDataObtained(ArrayList<CreditCrewData> crewDatas) {
                if(crewDatas != null && !crewDatas.isEmpty()){
                    movieCrewDataArrayList = crewDatas;
                    peopleInfoViewInterface.sendMovieCrewData(crewDatas);
                    // Crew sizes go to filmographyNumbers, not rolesNumbers.
                    filmographyNumbers += crewDatas.size();
                    checkAndShowPeopleDetail();

                    if(movieCrewDataArrayList.size() > 5){
                        peopleInfoViewInterface.setVisibleMovieCrewList(true,false,true);
                    }
                    else{
                        peopleInfoViewInterface.setVisibleMovieCrewList(true,false,false);
                    }
                }
                else{
                    peopleInfoViewInterface.setVisibleMovieCrewList(false,true,false);
                    checkAndShowPeopleDetail();
                }

            }
        },peopleID);
    }

    private void getTVCastData(String peopleID){
        PeopleTVCastRepository tvCastRepository = new PeopleTVCastRepository(this.context);
        tvCastRepository.getData(new OnDataObtainedListener<ArrayList<CreditCastData>>() {
            @Override
            public void onDataObtained(ArrayList<CreditCastData> creditCastDatas) {
                if(creditCastDatas != null && !creditCastDatas.isEmpty()){
                    tvCastDataArrayList = creditCastDatas;
                    peopleInfoViewInterface.sendTVCastData(creditCastDatas);
                    // TV cast also feeds rolesNumbers, so roles equals movie cast plus TV cast;
                    // for example, 4 movie roles and 10 TV roles report 14.
                    rolesNumbers += creditCastDatas.size();
                    checkAndShowPeopleDetail();

                    if(tvCastDataArrayList.size() > 5){
                        peopleInfoViewInterface.setVisibleTVCastList(true,false,true);
                    }
                    else{
                        peopleInfoViewInterface.setVisibleTVCastList(true,false,false);
                    }
                }
                else{
                    peopleInfoViewInterface.setVisibleTVCastList(false,true,false);
                    checkAndShowPeopleDetail();
                }
            }
        }, peopleID);
    }

    private void getTVCrewData(String peopleID){
        PeopleTVCrewRepository tvCrewRepository = new PeopleTVCrewRepository(this.context);
        tvCrewRepository.getData(new OnDataObtainedListener<ArrayList<CreditCrewData>>() {
            @Override
            public void onDataObtained(ArrayList<CreditCrewData> creditCrewDatas) {
                if(creditCrewDatas!= null && !creditCrewDatas.isEmpty()){
                    tvCrewDataArrayList = creditCrewDatas;
                    peopleInfoViewInterface.sendTVCrewData(creditCrewDatas);
                    // Filmography equals movie crew plus TV crew; for example, 3 movie crew
                    // entries and an empty TV crew list report 3, because the empty branch adds
                    // nothing.
                    filmographyNumbers += creditCrewDatas.size();
                    checkAndShowPeopleDetail();

                    if(tvCrewDataArrayList.size() > 5){
                        peopleInfoViewInterface.setVisibleTVCrewList(true,false,true);
                    }
                    else{
                        peopleInfoViewInterface.setVisibleTVCrewList(true,false,false);
                    }
                }
                else{
                    peopleInfoViewInterface.setVisibleTVCrewList(false,true,false);
                    checkAndShowPeopleDetail();
                }
            }
        }, peopleID);
    }

    private void checkAndShowPeopleDetail(){
        // The first three calls find 0, 1 and 2 and increment; the fourth call finds 3 and takes
        // the else branch.
        if(this.numberPeopleInfoObtained < 3){
            this.numberPeopleInfoObtained++;
        }
        else{
            //All four credit lists have been obtained
            peopleInfoViewInterface.setRolesAndFilmographyNumbers(this.rolesNumbers,this.filmographyNumbers);
            // The totals are given to the view before the detail view model is told that loading
            // has finished.
            peopleDetailViewModelInterface.sendFinishData(true);
            // The reset lets a later requestData count four fresh callbacks and totals.
            this.numberPeopleInfoObtained = 0;
            this.rolesNumbers = 0;
            this.filmographyNumbers = 0;

        }
    }

    /**
     * Data is bounded by DataInfoLinear and the list is accepted by putParcelableArrayList, so one
     * method serves both cast and crew lists; the list is stored under the key passed in
     * (MovieDataInfoList or TVDataInfoList).
     */
    private <Data extends DataInfoLinear> void GoToMoreDataInfoList(String keyDataInfoList,ArrayList<Data> dataInfoLinearArrayList,String infoTitle, String infoSubtitle){
        Bundle bundle = new Bundle();
        bundle.putString("DataInfoPageTitle",infoTitle);
        bundle.putString("DataInfoLabelTitle",infoSubtitle );
        bundle.putParcelableArrayList(keyDataInfoList, dataInfoLinearArrayList);

        // DataInfoActivity is launched through the DefaultActivityLauncher builder and
        // ActivityLauncher, with the bundle attached.
        DefaultActivityLauncher.Builder builder = new DefaultActivityLauncher.Builder(this.context,DataInfoActivity.class);
        builder.setBundle(bundle);
        ActivityLauncher.LaunchActivity(builder.getDefaultIActivityLauncher());
    }

    /**
     * Only one string extra is put, and its key tells a movie apart from a TV show.
     */
    private void GotoDataInfoDetailActivity(String keyIDDataInfo, String idDataInfo ){
        Bundle bundle = new Bundle();
        bundle.putString(keyIDDataInfo,idDataInfo);
        DefaultActivityLauncher.Builder builder = new DefaultActivityLauncher.Builder(
                PeopleInfoViewModel.this.context, DetailActivity.class
        );
        builder.setBundle(bundle);
        ActivityLauncher.LaunchActivity(builder.getDefaultIActivityLauncher());
    }

    /**
     * The setters return nothing, so calls cannot be chained; each value is set in a separate
     * statement before build.
     */
    public static class Builder{
        private Context context;
        private PeopleData peopleData;
        private PeopleDetailViewModelInterface peopleDetailViewModelInterface;
        private String peopleID;

        public void setContext(Context context) {
            this.context = context;
        }

        public void setPeopleData(PeopleData peopleData) {
            this.peopleData = peopleData;
        }

        public void setPeopleDetailViewModelInterface(PeopleDetailViewModelInterface peopleDetailViewModelInterface) {
            this.peopleDetailViewModelInterface = peopleDetailViewModelInterface;
        }

        public void setPeopleID(String peopleID) {
            this.peopleID = peopleID;
        }

        public PeopleInfoViewModel build(){
            // By operator precedence this reads: context missing, or both peopleData and peopleID
            // missing, or the detail view model missing; either a PeopleData or an ID is enough.
            if(this.context == null || this.peopleData == null && this.peopleID == null || this.peopleDetailViewModelInterface == null){
                // This throws java.lang.Error, which a catch (Exception) block does not catch.
                throw new Error("You must specify context and moviedata");
            }
            return new PeopleInfoViewModel(this);
        }
    }

}

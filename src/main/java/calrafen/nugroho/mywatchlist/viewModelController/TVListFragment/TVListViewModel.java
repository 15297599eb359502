/*
 * Drives a paged TV list screen. requestData picks a genre-filtered or unfiltered fetch and asks
 * TVListRepository for the first, next or previous page, then reports the result to the attached
 * TVListViewInterface. A first page replaces the held list and is preceded by the loading layout.
 * Later pages are appended, and the view gets the old size so it can refresh from there. The three
 * visibility flags are set together and pushed to the view in one call, and choosing an item opens
 * DetailActivity with that item in a Bundle.
 */
package calrafen.nugroho.mywatchlist.viewModelController.TVListFragment;

import android.content.Context;
import android.os.Bundle;

import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.ActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.DefaultActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.repository.manyListRepository.TVListRepository;
import calrafen.nugroho.mywatchlist.view.activity.DetailActivity;

import java.util.ArrayList;

public class TVListViewModel implements TVListViewModelInterface {
    /**
     * Set only through setTVListViewInterface and null until then; the visibility helpers and
     * every data listener call it, so it must be set before requestData.
     */
    private TVListViewInterface tvListViewInterface;
    private int tvListType;
    private String idGenre;
    /**
     * Each Show helper sets exactly one of these three flags to true. They are kept as fields so
     * SetViewLayoutVisibility can pass all three together.
     */
    private boolean isMovieListVisible;
    private boolean isLoadingDataVisible;
    private boolean isNoDataVisible;
    private Context context;


    private boolean isLinearList;

    /**
     * Null until a non-empty first page arrives. Later pages are added to this same object, which
     * is the one passed to tvListObtained, so the view sees appended items through that shared
     * reference.
     */
    private ArrayList<TVData> tvDataArrayList;
    /**
     * One repository for the view model's whole life; its list type is set again before every
     * request.
     */
    private TVListRepository tvListRepository;



    //region builder pattern
    public static class Builder{
        private int tvListType;
        private String idGenre;
        private boolean isLinearList;
        private Context context;

        /**
         * Type and context are required; idGenre stays null and the list non-linear unless the
         * setters are called before Build.
         */
        public Builder(int tvListType, Context context){
            this.tvListType = tvListType;
            this.context = context;
            isLinearList = false;
        }

        public void setIdGenre(String idGenre) {
            this.idGenre = idGenre;
        }

        public void setLinearList(boolean linearList) {
            isLinearList = linearList;
        }

        public TVListViewModel Build(){
            return new TVListViewModel(this);
        }
    }
    /**
     * Copies the builder's values, so calling its setters afterwards does not change this
     * instance, and creates the repository from the builder's context.
     */
    public TVListViewModel(Builder builder) {
        tvListType = builder.tvListType;
        idGenre = builder.idGenre;
        isLinearList = builder.isLinearList;
        context = builder.context;
        tvListRepository = new TVListRepository(context);
    }

    //endregion


    @Override
    public void tvListChoosed(TVData tvData) {
        // Selecting an item only opens the detail screen; the held list and the layout flags are
        // left unchanged.
        gotoTVDetailActivity(tvData);
    }

    //Loads the first, next or previous page of the list, filtered by genre when one is set
    @Override
    public void requestData(int getDataType) {
        // A blank genre id counts as none: both null and empty go to the overload without a genre
        // argument.
        if (idGenre != null && !idGenre.isEmpty()) {
            getTVList(tvListType, idGenre, getDataType);
        }else {
            getTVList(tvListType, getDataType);
        }
    }

    @Override
    public void setTVListViewInterface(TVListViewInterface tvListViewInterface) {
        this.tvListViewInterface = tvListViewInterface;
    }


    //region private method
    private void ShowNoDataLayout(){
        isMovieListVisible = false;
        isLoadingDataVisible = false;
        isNoDataVisible = true;
        SetViewLayoutVisibility();
    }
    private void ShowRecycleView(){
        isMovieListVisible = true;
        isLoadingDataVisible = false;
        isNoDataVisible = false;
        SetViewLayoutVisibility();
    }
    private void ShowLoadingData(){
        isMovieListVisible = false;
        isLoadingDataVisible = true;
        isNoDataVisible = false;
        SetViewLayoutVisibility();
    }
    private void SetViewLayoutVisibility(){ //called after all the visibility flags have been set
        // Argument order matches the view's parameters: list, loading indicator, no-data layout.
        tvListViewInterface.setViewLayoutVisibility(isMovieListVisible, isLoadingDataVisible, isNoDataVisible);
    }

    /**
     * Unfiltered fetch. Each case sets the repository's list type before calling it, and the
     * listener decides the layout once the repository delivers the page.
     */
    private void getTVList(int tvListType, int getDataType){
        // A getDataType other than the three constants matches no case, so nothing is fetched and
        // the view is not touched.
        switch (getDataType) {
            case FIRST_DATA:
                try {
                    // Only the first page shows the loading layout; next and previous requests
                    // leave the current list on screen while they fetch.
                    ShowLoadingData();

                    tvListRepository.setTVListType(tvListType);
                    tvListRepository.getFirst(new OnDataObtainedListener<ArrayList<TVData>>() {
                        @Override
                        public void onDataObtained(ArrayList<TVData> tvDatas) {
                            // A null or empty first page leaves nothing to show, so the no-data
                            // layout replaces the loading indicator.
                            if (tvDatas == null || tvDatas.isEmpty()) {
                                ShowNoDataLayout();
                            } else {
                                // The repository's list becomes the held list and replaces any
                                // list loaded earlier.
                                tvDataArrayList = tvDatas;
                                tvListViewInterface.setListLayout(isLinearList);
                                tvListViewInterface.tvListObtained(tvDataArrayList);
                                ShowRecycleView();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception thrown while setting the type or starting the request falls
                    // back to the no-data layout.
                    ShowNoDataLayout();
                }
                break;
            case NEXT_DATA:
                try {
                    tvListRepository.setTVListType(tvListType);
                    tvListRepository.getNext(new OnDataObtainedListener<ArrayList<TVData>>() {
                        @Override
                        public void onDataObtained(ArrayList<TVData> tvDatas) {
                            // An empty next page keeps the list that is already loaded on screen.
                            if (tvDatas == null || tvDatas.isEmpty()) {
                                ShowRecycleView();
                            } else {
                                // oldSize is read before appending, so it marks the index of the
                                // first new item. For example, 20 items held plus a page of 20
                                // gives oldSize 20 and a list of 40.
                                int oldSize = tvDataArrayList.size();
                                tvDataArrayList.addAll(tvDatas);
                                tvListViewInterface.setListLayout(isLinearList);
                                tvListViewInterface.updateMovieTVListObtained(oldSize);
                                ShowRecycleView();
                            }
                        }
                    });
                } catch (Exception e) {
                    // A failure while paging shows the no-data layout, even though the earlier
                    // pages are still held.
                    ShowNoDataLayout();
                }
                break;
            // Previous pages are also added at the end of the held list, not before it, so oldSize
            // again marks the first new index.
            case PREVIOUS_DATA:
                try {
                    tvListRepository.setTVListType(tvListType);
                    tvListRepository.getPrevious(new OnDataObtainedListener<ArrayList<TVData>>() {
                        @Override
                        public void onDataObtained(ArrayList<TVData> tvDatas) {
                            if (tvDatas == null || tvDatas.isEmpty()) {
                                ShowRecycleView();
                            } else {
                                int oldSize = tvDataArrayList.size();
                                tvDataArrayList.addAll(tvDatas);
                                tvListViewInterface.setListLayout(isLinearList);
                                tvListViewInterface.updateMovieTVListObtained(oldSize);
                                ShowRecycleView();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Same fallback as the other cases: a thrown exception hides the list and
                    // shows the no-data layout.
                    ShowNoDataLayout();
                }
                break;
        }
    }

    /**
     * Same flow as the unfiltered overload, but every repository call also receives idGenre as its
     * last argument.
     */
    private void getTVList(int tvListType, String idGenre, int getDataType){
        switch (getDataType) {
            case FIRST_DATA:
                try {
                    // As in the unfiltered flow, only the first page shows the loading indicator
                    // before the request starts.
                    ShowLoadingData();

                    tvListRepository.setTVListType(tvListType);
                    tvListRepository.getFirst(new OnDataObtainedListener<ArrayList<TVData>>() {
                        @Override
                        public void onDataObtained(ArrayList<TVData> tvDatas) {
                            // An empty filtered first page shows the no-data layout; an empty next
                            // or previous page below keeps the current list instead.
                            if (tvDatas == null || tvDatas.isEmpty()) {
                                ShowNoDataLayout();
                            } else {
                                tvDataArrayList = tvDatas;
                                tvListViewInterface.setListLayout(isLinearList);
                                tvListViewInterface.tvListObtained(tvDataArrayList);
                                ShowRecycleView();
                            }
                        }
                    }, idGenre);
                } catch (Exception e) {
                    ShowNoDataLayout();
                }
                break;
            case NEXT_DATA:
                try {
                    tvListRepository.setTVListType(tvListType);
                    tvListRepository.getNext(new OnDataObtainedListener<ArrayList<TVData>>() {
                        @Override
                        public void onDataObtained(ArrayList<TVData> tvDatas) {
                            if (tvDatas == null || tvDatas.isEmpty()) {
                                ShowRecycleView();
                            } else {
                                // Same append as the unfiltered case: the view is told the size
                                // from before the new items were added.
                                int oldSize = tvDataArrayList.size();
                                tvDataArrayList.addAll(tvDatas);
                                tvListViewInterface.setListLayout(isLinearList);
                                tvListViewInterface.updateMovieTVListObtained(oldSize);
                                ShowRecycleView();
                            }
                        }
                    }, idGenre);
                } catch (Exception e) {
                    ShowNoDataLayout();
                }
                break;
            case PREVIOUS_DATA:
                try {
                    tvListRepository.setTVListType(tvListType);
                    tvListRepository.getPrevious(new OnDataObtainedListener<ArrayList<TVData>>() {
                        @Override
                        public void onDataObtained(ArrayList<TVData> tvDatas) {
                            if (tvDatas == null || tvDatas.isEmpty()) {
                                ShowRecycleView();
                            } else {
                                // Previous pages again go to the end of the list, and the view
                                // refreshes from oldSize.
                                int oldSize = tvDataArrayList.size();
                                tvDataArrayList.addAll(tvDatas);
                                tvListViewInterface.setListLayout(isLinearList);
                                tvListViewInterface.updateMovieTVListObtained(oldSize);
                                ShowRecycleView();
                            }
                        }
                    }, idGenre);
                } catch (Exception e) {
                    ShowNoDataLayout();
                }
                break;
        }
    }
    /**
     * The item goes under the key "TVData" as a Parcelable, so the detail screen must read it back
     * with that same key. It is launched from the context held since construction.
     */
    private void gotoTVDetailActivity(TVData tvData){
        Bundle bundle = new Bundle();
        bundle.putParcelable("TVData", tvData);

        DefaultActivityLauncher.Builder builder = new DefaultActivityLauncher.Builder(context, DetailActivity.class);
        builder.setBundle(bundle);
        ActivityLauncher.LaunchActivity(builder.getDefaultIActivityLauncher());
    }
    //endregion

}

/*
 * Runs the popular-people screen by sitting between the view and PeopleListRepository. The caller
 * links the view through setPopularPeopleListViewInterface. requestData then shows the loading
 * layout and calls getFirst on a new repository. The callback either gives a non-empty list to the
 * view and reveals the list, or shows the no-data layout. Each show method rewrites all three
 * visibility flags and pushes them in one call, so the view is needed before requestData runs.
 * Choosing a person opens DetailActivity with that person parcelled in a Bundle.
 */
package calrafen.nugroho.mywatchlist.viewModelController.popularPeopleListFragment;

import android.content.Context;
import android.os.Bundle;

import calrafen.nugroho.mywatchlist.data.model.PeopleData;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.ActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.DefaultActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.repository.manyListRepository.PeopleListRepository;
import calrafen.nugroho.mywatchlist.view.activity.DetailActivity;

import java.util.ArrayList;

public class PopularPeopleListViewModel implements PopularPeopleListViewModelInterface{

    /**
     * Each show method sets exactly one of these to true, and they are all false until the first
     * call.
     */
    private boolean isPeopleListVisible, isLoadingDataVisible, isNoDataVisible;
    private PopularPeopleListViewInterface popularPeopleListViewInterface;
    private Context context;
    /**
     * Holds the last non-empty list received from the repository. A null or empty result leaves it
     * unchanged.
     */
    private ArrayList<PeopleData> peopleDataArrayList;

    /**
     * Carries only the Context. build hands the builder itself to the constructor, which copies
     * the context. If setContext is never called, the repository and the activity launcher get a
     * null context.
     */
    public static class Builder {

        private Context context;

        public void setContext(Context context) {
            this.context = context;
        }

        public PopularPeopleListViewModel build() {
            return new PopularPeopleListViewModel(this);
        }
    }

    public PopularPeopleListViewModel(Builder builder) {
        context = builder.context;
    }

    /**
     * Must be called before requestData, because every visibility change and list delivery goes
     * through this reference.
     */
    @Override
    public void setPopularPeopleListViewInterface(PopularPeopleListViewInterface popularPeopleListViewInterface) {
        this.popularPeopleListViewInterface = popularPeopleListViewInterface;
    }

    @Override
    public void requestData(){
        getPeopleList();
    }

    @Override
    public void peopleChoosed(PeopleData peopleData){
        gotoPeopleDetailActivity(peopleData);
    }


    private void showNoDataLayout() {
        isPeopleListVisible = false;
        isLoadingDataVisible = false;
        isNoDataVisible = true;
        setViewLayoutVisibility();
    }

    private void showRecycleView() {
        isPeopleListVisible = true;
        isLoadingDataVisible = false;
        isNoDataVisible = false;
        setViewLayoutVisibility();
    }

    private void showLoadingData() {
        isPeopleListVisible = false;
        isLoadingDataVisible = true;
        isNoDataVisible = false;
        setViewLayoutVisibility();
    }

    private void setViewLayoutVisibility() {
        popularPeopleListViewInterface.setViewLayoutVisibility(isPeopleListVisible, isLoadingDataVisible, isNoDataVisible);
    }


    /**
     * Loading is shown before the repository call so the screen reflects the pending request. A
     * null or empty result and any exception thrown while creating the repository or calling
     * getFirst all end in the no-data layout. A non-empty list is sent to the view before the list
     * layout is revealed, so the list has its data when it becomes visible.
     */
    private void getPeopleList(){
        showLoadingData();
        try {
            PeopleListRepository peopleListRepository = new PeopleListRepository(context);
            peopleListRepository.getFirst(new OnDataObtainedListener<ArrayList<PeopleData>>() {
                @Override
                public void onDataObtained(ArrayList<PeopleData> peopleDatas) {
                    if (peopleDatas == null){
                        showNoDataLayout();
                    }else {
                        if(peopleDatas.isEmpty()){
                            showNoDataLayout();
                        }else {
                            peopleDataArrayList = peopleDatas;
                            popularPeopleListViewInterface.sendPeopleList(peopleDatas);
                            showRecycleView();
                        }
                    }
                }
            });

        } catch (Exception e) {
            showNoDataLayout();
        }

    }

    private void gotoPeopleDetailActivity(PeopleData peopleData) {
        Bundle bundle = new Bundle();
        // The person is stored as a Parcelable under the key "PeopleData", and the receiving side
        // must read the same key.
        bundle.putParcelable("PeopleData", peopleData);
        DefaultActivityLauncher.Builder builder = new DefaultActivityLauncher.Builder(context, DetailActivity.class);
        builder.setBundle(bundle);
        ActivityLauncher.LaunchActivity(builder.getDefaultIActivityLauncher());
    }
}

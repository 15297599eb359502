/*
 * Loads one person's details for a detail screen and tells the attached view when to show the
 * loading, detail or no-data layout. The Builder needs a context and either a PeopleData or an id,
 * and build throws an Error otherwise. requestData shows the loading layout and fetches through
 * PeopleDataRepository, using the held PeopleData before the id. The result replaces the held
 * object and goes to the view. The detail layout appears only on every second sendFinishData call,
 * counting the one made after each fetch.
 */
package calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleDetailViewModel;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.PeopleData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.repository.individualRepository.PeopleDataRepository;

public class PeopleDetailViewModel implements PeopleDetailViewModelInterface {
    public static class Builder{
        private PeopleData peopleData;
        private String peopleID;
        private Context context;

        public void setPeopleData(PeopleData peopleData) {
            this.peopleData = peopleData;
        }

        public void setPeopleID(String peopleID) {
            this.peopleID = peopleID;
        }

        public void setContext(Context context) {
            this.context = context;
        }


        public  PeopleDetailViewModel build(){
            // Either a ready PeopleData or an id is enough; when only the id is given, the
            // repository constructor that takes the id is used.
            if (context == null || (peopleData == null && peopleID == null))
                throw new Error("You must specify context and moviedata");
            return new PeopleDetailViewModel(this);
        }
    }

    private PeopleData peopleData;
    private Context context;
    private PeopleDetailViewInterface peopleDetailViewInterface;

    private String peopleID;
    /**
     * Alternates between sendFinishData calls: false means the next call only records arrival, and
     * true means the next call shows the detail layout and resets.
     */
    private boolean isDataHasObtained;

    public PeopleDetailViewModel(Builder builder) {
        this.peopleData = builder.peopleData;
        this.context = builder.context;
        this.peopleID = builder.peopleID;
    }

    @Override
    public PeopleData getPeopleData() {
        return peopleData;
    }

    @Override
    public void sendFinishData(boolean finish) {
        // The first call only records that data arrived, and the second switches the view to the
        // main layout and starts the count again for a later requestData. The finish argument is
        // not read.
        if (!isDataHasObtained)
            isDataHasObtained = true;
        else {
            peopleDetailViewInterface.setVisibleMainLayout(false, true, false);
            isDataHasObtained = false;
        }
    }

    @Override
    public void requestData() {
        // The loading indicator is shown before the fetch starts; flags are loading, main, error.
        peopleDetailViewInterface.setVisibleMainLayout(true, false, false);
        getPeopleData(peopleData);
    }

    @Override
    public void setPeopleDetailViewInterface(PeopleDetailViewInterface peopleDetailViewInterface) {
        this.peopleDetailViewInterface = peopleDetailViewInterface;
    }

    private void getPeopleData(PeopleData peopleData) {
        // The listener sends results to the view, so the fetch does not start without one.
        if (peopleDetailViewInterface == null)
            throw new Error("You must set peopleDetailViewModel first");

        PeopleDataRepository peopleDataRepository;
        // The held PeopleData comes first; after a fetch that returned data it is non-null, so
        // later requests build the repository from the fetched object.
        if (peopleData != null)
            peopleDataRepository = new PeopleDataRepository(context, peopleData);
        else
            peopleDataRepository = new PeopleDataRepository(context, peopleID);

        peopleDataRepository.getData(new OnDataObtainedListener<PeopleData>() {
            @Override
            public void onDataObtained(PeopleData peopleData) {
                // The fetched object replaces the held one, so getPeopleData returns it and later
                // requests start from it.
                PeopleDetailViewModel.this.peopleData = peopleData;
                peopleDetailViewInterface.sendPeopleDetail(peopleData);
                sendFinishData(true);
            }
        });
    }
}

/*
 * Holds a ready-made list of info items and its label, fixed once through the Builder, feeds them
 * to an attached view, and opens the detail screen when a people or work item is tapped. The view
 * must be attached with setDataInfoListViewInterface before requestData, because requestData calls
 * it with no null check. Taps enter through dataInfoChoosed, which lets only PeopleWorkCollection
 * items through. gotoDataInfoDetailActivity then files the item's target ID under one of three
 * bundle keys chosen by dataInfoType and starts DetailActivity.
 */
package calrafen.nugroho.mywatchlist.viewModelController.DataInfoListFragment;

import android.content.Context;
import android.os.Bundle;

import calrafen.nugroho.mywatchlist.data.model.DataInfoLinear;
import calrafen.nugroho.mywatchlist.data.model.PeopleWorkCollection;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.ActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.DefaultActivityLauncher;
import calrafen.nugroho.mywatchlist.view.activity.DetailActivity;

import java.util.ArrayList;

public class DataInfoListViewModel implements DataInfoListViewModelInterface{

    private Context context;
    /**
     * Expected to equal MOVIE_INFO_LIST, TV_INFO_LIST or PEOPLE_INFO_LIST. Any other value,
     * including the 0 left when setDataInfoType is never called, sends an empty bundle to the
     * detail screen.
     */
    private int dataInfoType;
    private String allDataInfoLabelTextView;
    private ArrayList<DataInfoLinear> dataInfoLinearArrayList;
    private DataInfoListViewInterface dataInfoListViewInterface;

    /**
     * Tags that are only compared by equality against dataInfoType.
     */
    public static final int MOVIE_INFO_LIST = 950;
    public static final int TV_INFO_LIST = 925;
    public static final int PEOPLE_INFO_LIST = 847;

    /**
     * Copies the Builder's fields as they are, with no checks, so unset fields stay null or 0.
     */
    public DataInfoListViewModel(Builder builder){
        this.dataInfoType = builder.dataInfoType;
        this.context = builder.context;
        this.dataInfoLinearArrayList = builder.dataInfoLinearArrayList;
        this.allDataInfoLabelTextView = builder.allDataInfoLabelTextView;
    }

    @Override
    public void setDataInfoListViewInterface(DataInfoListViewInterface dataInfoListViewInterface){
        this.dataInfoListViewInterface = dataInfoListViewInterface;
    }

    public static class Builder{
        private int dataInfoType;
        private Context context;
        private ArrayList<DataInfoLinear> dataInfoLinearArrayList;
        private String allDataInfoLabelTextView;

        public void setDataInfoType(int dataInfoType){
            this.dataInfoType = dataInfoType;
        }

        public void setContext(Context context){
            this.context = context;
        }

        public void setDataInfoLinearArrayList(ArrayList<DataInfoLinear> dataInfoLinearArrayList){
            this.dataInfoLinearArrayList = dataInfoLinearArrayList;
        }

        public void setAllDataInfoLabelTextView(String allDataInfoLabelTextView){
            this.allDataInfoLabelTextView = allDataInfoLabelTextView;
        }

        public DataInfoListViewModel build(){
            return new DataInfoListViewModel(this);
        }
    }

    /**
     * The list is passed on as is and the list layout is always made visible, so a null or empty
     * list still hides the no-data layout.
     */
    public void requestData(){
        dataInfoListViewInterface.sendDataInfoList(dataInfoLinearArrayList);
        dataInfoListViewInterface.setAllDataInfoLabelTextView(allDataInfoLabelTextView);
        dataInfoListViewInterface.setViewLayoutVisibility(true,false,false);
    }

    public void dataInfoChoosed(DataInfoLinear dataInfoLinear){
        // Only people and their works lead to a detail page; a tapped review does nothing.
        if(dataInfoLinear instanceof PeopleWorkCollection) gotoDataInfoDetailActivity(dataInfoLinear);
    }

    private void gotoDataInfoDetailActivity(DataInfoLinear dataInfoLinear){
        Bundle bundle = new Bundle();

        // dataInfoChoosed passes only PeopleWorkCollection items here.
        PeopleWorkCollection peopleWorkCollection = (PeopleWorkCollection) dataInfoLinear;
        String idTarget = peopleWorkCollection.getIDTarget();

        // Example: with dataInfoType 925 the ID goes under TVIDData, and with 0 no key is written
        // at all.
        if(dataInfoType == MOVIE_INFO_LIST){
            bundle.putString("MovieIDData",idTarget);
        }else if(dataInfoType == TV_INFO_LIST){
            bundle.putString("TVIDData",idTarget);
        }else if(dataInfoType == PEOPLE_INFO_LIST){
            bundle.putString("PeopleIDData",idTarget);
        }

        // Uses the Context given to the Builder, so starting the activity depends on that Context
        // still being usable.
        DefaultActivityLauncher.Builder builder = new DefaultActivityLauncher.Builder(context, DetailActivity.class);
        builder.setBundle(bundle);

        ActivityLauncher.LaunchActivity(builder.getDefaultIActivityLauncher());
    }
}

/*
 * Shows a list screen of movie, TV or people info entries passed in through intent extras. Both
 * onCreate and onNewIntent hand the extras to setFragment. It reads an optional page title and
 * label and picks the list type from whichever list key is present. It then builds a
 * DataInfoListViewModel from these values and places a DataInfoListFragment into the
 * data_info_list_layout container.
 */
package calrafen.nugroho.mywatchlist.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.DataInfoLinear;
import calrafen.nugroho.mywatchlist.helper.dataGetter.BundleDataGetter;
import calrafen.nugroho.mywatchlist.helper.fragmentShifter.DefaultFragmentShifter;
import calrafen.nugroho.mywatchlist.helper.fragmentShifter.FragmentShifter;
import calrafen.nugroho.mywatchlist.view.fragment.DataInfoListFragment;
import calrafen.nugroho.mywatchlist.viewModelController.DataInfoListFragment.DataInfoListViewModel;

import java.util.ArrayList;

public class DataInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_data_info_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setFragment(getIntent().getExtras());

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // onNewIntent does not replace what getIntent() returns, so the new intent's extras are
        // read directly here; reading getIntent() would keep showing the earlier list.
        setFragment(intent.getExtras());
    }

    /**
     * The bundle must be non-null, because containsKey is called on it before anything else.
     */
    private void setFragment(Bundle bundle) {

        BundleDataGetter bundleDataGetter = new BundleDataGetter(bundle);
        DataInfoListViewModel.Builder builder = new DataInfoListViewModel.Builder();

        if (bundle.containsKey("DataInfoPageTitle")) {
            String pageTitle = bundle.getString("DataInfoPageTitle");
            getSupportActionBar().setTitle(pageTitle);
        }

        ArrayList<DataInfoLinear> dataInfoLinears = null;
        // Stays empty when no label key is given, so the label text view receives an empty string
        // rather than null.
        String labelTitle = "";

        if (bundle.containsKey("DataInfoLabelTitle")) {
            labelTitle = bundle.getString("DataInfoLabelTitle");
        }

        // Keys are checked in the order movie, TV, people, so when several are present the first
        // one wins. When none is present, the list passed to the builder stays null and no info
        // type is set.
        if (bundle.containsKey("MovieDataInfoList")) {
            dataInfoLinears = bundleDataGetter.getDataList("MovieDataInfoList");
            builder.setDataInfoType(DataInfoListViewModel.MOVIE_INFO_LIST);
        } else if (bundle.containsKey("TVDataInfoList")) {
            dataInfoLinears = bundleDataGetter.getDataList("TVDataInfoList");
            builder.setDataInfoType(DataInfoListViewModel.TV_INFO_LIST);
        } else if (bundle.containsKey("PeopleDataInfoList")) {
            dataInfoLinears = bundleDataGetter.getDataList("PeopleDataInfoList");
            builder.setDataInfoType(DataInfoListViewModel.PEOPLE_INFO_LIST);
        }

        builder.setDataInfoLinearArrayList(dataInfoLinears);
        builder.setAllDataInfoLabelTextView(labelTitle);
        builder.setContext(this);

        DataInfoListFragment dataInfoListFragment = new DataInfoListFragment();
        dataInfoListFragment.setDataInfoListViewModelInterface(builder.build());

        DefaultFragmentShifter.Builder builderDefaultFragmentShifter = new DefaultFragmentShifter.Builder(getSupportFragmentManager(), R.id.data_info_list_layout, dataInfoListFragment);
        FragmentShifter.InitializeFragment(builderDefaultFragmentShifter.build());
    }
}

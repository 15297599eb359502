/*
 * Shows the popular people list. onCreate sets the layout and the action bar, then builds a
 * popular-people view model and attaches it to a new PopularPeopleListFragment. A fragment shifter
 * then places that fragment in the people list container. No intent extras are read, so the screen
 * is the same on every launch.
 */
package calrafen.nugroho.mywatchlist.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.helper.fragmentShifter.DefaultFragmentShifter;
import calrafen.nugroho.mywatchlist.helper.fragmentShifter.FragmentShifter;
import calrafen.nugroho.mywatchlist.view.fragment.PopularPeopleListFragment;
import calrafen.nugroho.mywatchlist.viewModelController.popularPeopleListFragment.PopularPeopleListViewModel;

public class PeopleListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_popular_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.people_label);
        setPeopleListFragment();
    }

    private void setPeopleListFragment() {
        PopularPeopleListViewModel.Builder builder = new PopularPeopleListViewModel.Builder();
        builder.setContext(this);
        PopularPeopleListFragment popularPeopleListFragment = new PopularPeopleListFragment();
        // The view model is given to the fragment before the fragment reaches the shifter.
        popularPeopleListFragment.setPopularPeopleListViewModelInterface(builder.build());
        DefaultFragmentShifter.Builder builderDefaultFragmentShifter =
                new DefaultFragmentShifter.Builder(getSupportFragmentManager(), R.id.people_list_layout, popularPeopleListFragment);
        FragmentShifter.InitializeFragment(builderDefaultFragmentShifter.build());
    }
}

package calrafen.nugroho.mywatchlist.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.PeopleData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataChooseListener;
import calrafen.nugroho.mywatchlist.view.recyclerViewAdapter.InvolvedPeopleWorkListRecycleViewAdapter;
import calrafen.nugroho.mywatchlist.viewModelController.popularPeopleListFragment.PopularPeopleListViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.popularPeopleListFragment.PopularPeopleListViewModelInterface;

import java.util.ArrayList;

/**
 * Shows the popular people in the shared collection-list layout. The view model is attached
 * through setPopularPeopleListViewModelInterface, which must run before the view is created.
 */
public class PopularPeopleListFragment extends Fragment implements PopularPeopleListViewInterface {

    @BindView(R.id.cv_all_collection_list)
    CardView genreListCardView;
    @BindView(R.id.txt_all_collection_label)
    TextView allGenreLabelTextView;
    @BindView(R.id.rv_collection_list)
    RecyclerView peopleListRecyclerView;
    @BindView(R.id.pb_loading_data)
    ProgressBar loadingDataProgressBar;
    @BindView(R.id.txt_no_data)
    TextView noDataTextView;

    private PopularPeopleListViewModelInterface popularPeopleListViewModelInterface;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onOptionsItemSelected is not called for the activity's up arrow.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.movie_collection_list, container, false);
        // Views are bound first, because the view model reports back through the visibility and
        // list setters straight away.
        ButterKnife.bind(this, view);
        allGenreLabelTextView.setText(getString(R.string.popular_people_label));
        popularPeopleListViewModelInterface.requestData();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setViewLayoutVisibility(boolean isPeopleListVisible, boolean isLoadingDataVisible, boolean isNoDataVisible) {
        genreListCardView.setVisibility(isPeopleListVisible ? View.VISIBLE : View.GONE);
        peopleListRecyclerView.setVisibility(isPeopleListVisible ? View.VISIBLE : View.GONE);
        loadingDataProgressBar.setVisibility(isLoadingDataVisible ? View.VISIBLE : View.GONE);
        noDataTextView.setVisibility(isNoDataVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void sendPeopleList(ArrayList<PeopleData> peopleDataArrayList) {
        // Each row shows the name and what the person is known for.
        InvolvedPeopleWorkListRecycleViewAdapter<PeopleData> peopleListRecycleViewAdapter =
                new InvolvedPeopleWorkListRecycleViewAdapter<>(peopleDataArrayList, getContext(), false);
        peopleListRecycleViewAdapter.setOnDataChooseListener(new OnPeopleChoosedListener());
        peopleListRecyclerView.setAdapter(peopleListRecycleViewAdapter);
        peopleListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        peopleListRecyclerView.setHasFixedSize(true);
        peopleListRecyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    public void setPopularPeopleListViewModelInterface(PopularPeopleListViewModelInterface popularPeopleListViewModelInterface) {
        this.popularPeopleListViewModelInterface = popularPeopleListViewModelInterface;
        // Links both ways so the view model can push the list and the visibility back here.
        this.popularPeopleListViewModelInterface.setPopularPeopleListViewInterface(this);
    }

    /**
     * This forwards a chosen person to the view model, which opens that person's page.
     */
    private class OnPeopleChoosedListener implements OnDataChooseListener<PeopleData> {

        @Override
        public void OnDataChoose(PeopleData peopleData) {
            popularPeopleListViewModelInterface.peopleChoosed(peopleData);
        }
    }
}

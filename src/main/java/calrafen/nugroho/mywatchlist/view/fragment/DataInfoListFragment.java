/*
 * Shows a list of DataInfoLinear items supplied by a view model, acting as the view half of a
 * two-way view and view-model pair. The owner must call setDataInfoListViewModelInterface before
 * the view is created; that call stores the view model and registers this fragment back with it.
 * onCreateView then asks the view model for data. The view model answers through sendDataInfoList,
 * setAllDataInfoLabelTextView and setViewLayoutVisibility, and a tapped row goes back to it
 * through dataInfoChoosed.
 */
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
import calrafen.nugroho.mywatchlist.data.model.DataInfoLinear;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataChooseListener;
import calrafen.nugroho.mywatchlist.view.recyclerViewAdapter.InvolvedPeopleWorkListRecycleViewAdapter;
import calrafen.nugroho.mywatchlist.viewModelController.DataInfoListFragment.DataInfoListViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.DataInfoListFragment.DataInfoListViewModelInterface;

import java.util.ArrayList;

public class DataInfoListFragment extends Fragment implements DataInfoListViewInterface {

    @BindView(R.id.txt_all_collection_label)
    TextView allDataInfoLabelTextView;
    @BindView(R.id.cv_all_collection_list)
    CardView dataInfoListCardView;
    @BindView(R.id.rv_collection_list)
    RecyclerView dataInfoListRecyclerView;
    @BindView(R.id.pb_loading_data)
    ProgressBar loadingDataProgressBar;
    @BindView(R.id.txt_no_data)
    TextView noDataTextView;

    /**
     * Set only through setDataInfoListViewModelInterface. It is used without a null check in
     * onCreateView and in the row listener, so it must be set before the view is created.
     */
    DataInfoListViewModelInterface dataInfoListViewModelInterface;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.movie_collection_list, container, false);
        // Binding must come before anything touches the annotated fields, because it assigns every
        // one of them from the inflated view.
        ButterKnife.bind(this, view);
        // Lets onOptionsItemSelected receive the toolbar's home (up) button.
        setHasOptionsMenu(true);
        // The request comes after binding so that any callback the view model makes into this
        // fragment finds its views already bound.
        dataInfoListViewModelInterface.requestData();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean onOptionSelected = true;
        // The home button is handled as a back press and reported as consumed (true). Any other
        // item returns whatever the superclass returns.
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            default:
                onOptionSelected = super.onOptionsItemSelected(item);
        }

        return onOptionSelected;
    }

    @Override
    public void sendDataInfoList(ArrayList<DataInfoLinear> dataInfoLinears) {
        setDataInfoListRecyclerView(dataInfoLinears);
    }

    @Override
    public void setDataInfoListViewModelInterface(DataInfoListViewModelInterface dataInfoListViewModelInterface) {
        this.dataInfoListViewModelInterface = dataInfoListViewModelInterface;
        // Registers this fragment as the view, so the link works both ways. The argument must be
        // non-null, since it is called at once.
        this.dataInfoListViewModelInterface.setDataInfoListViewInterface(this);
    }

    @Override
    public void setAllDataInfoLabelTextView(String dataInfoLabelTextView) {
        allDataInfoLabelTextView.setText(dataInfoLabelTextView);
    }

    @Override
    public void setViewLayoutVisibility(boolean isDataInfoListVisible, boolean isLoadingDataVisible, boolean isNoDataVisible) {
        if (isDataInfoListVisible) {
            dataInfoListCardView.setVisibility(View.VISIBLE);
            dataInfoListRecyclerView.setVisibility(View.VISIBLE);
        } else {
            dataInfoListCardView.setVisibility(View.GONE);
            dataInfoListRecyclerView.setVisibility(View.GONE);
        }

        if (isLoadingDataVisible) {
            loadingDataProgressBar.setVisibility(View.VISIBLE);
        } else {
            loadingDataProgressBar.setVisibility(View.GONE);
        }

        if (isNoDataVisible) {
            noDataTextView.setVisibility(View.VISIBLE);
        } else {
            noDataTextView.setVisibility(View.GONE);
        }

    }

    private void setDataInfoListRecyclerView(ArrayList<DataInfoLinear> dataInfoLinears) {
        // A new adapter is built on each call, so every list sent replaces the one shown before
        // instead of adding to it.
        InvolvedPeopleWorkListRecycleViewAdapter<DataInfoLinear> dataInfoListRecycleViewAdapter = new InvolvedPeopleWorkListRecycleViewAdapter<>(dataInfoLinears, getContext(), false);
        dataInfoListRecycleViewAdapter.setOnDataChooseListener(new OnDataInfoChoosedListener());
        dataInfoListRecyclerView.setAdapter(dataInfoListRecycleViewAdapter);
        dataInfoListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataInfoListRecyclerView.setHasFixedSize(true);
        dataInfoListRecyclerView.setNestedScrollingEnabled(true);
    }

    /**
     * Forwards the tapped row's item to the view model, which decides what choosing it does.
     */
    private class OnDataInfoChoosedListener implements OnDataChooseListener<DataInfoLinear> {

        @Override
        public void OnDataChoose(DataInfoLinear dataInfoLinear) {
            dataInfoListViewModelInterface.dataInfoChoosed(dataInfoLinear);
        }
    }
}

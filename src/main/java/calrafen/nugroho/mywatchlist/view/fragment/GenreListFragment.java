/*
 * Shows the genre list for either movies or TV, depending on which of two view models the owner
 * sets before the view is created. Each setter stores its view model and registers this fragment
 * back with it. onCreateView then asks the view model that was set for data and picks the matching
 * label. Each view model answers through its own send method, both of which fill the same
 * RecyclerView, and a tapped genre goes back through genreChoosed. The movie view model is checked
 * first in both places, so if both are set, only it is asked for data and told of taps.
 */
package calrafen.nugroho.mywatchlist.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.GenreData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataChooseListener;
import calrafen.nugroho.mywatchlist.view.recyclerViewAdapter.GenreDataListRecyclerViewAdapter;
import calrafen.nugroho.mywatchlist.viewModelController.GenreListFragment.GenreInMovieListFragment.GenreInMovieListViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.GenreListFragment.GenreInMovieListFragment.GenreInMovieListViewModelInterface;
import calrafen.nugroho.mywatchlist.viewModelController.GenreListFragment.GenreInTVListFragment.GenreInTVListViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.GenreListFragment.GenreInTVListFragment.GenreInTVListViewModelInterface;

import java.util.ArrayList;

public class GenreListFragment extends Fragment implements GenreInMovieListViewInterface, GenreInTVListViewInterface {

    @BindView(R.id.cv_all_collection_list)
    CardView genreListCardView;
    @BindView(R.id.txt_all_collection_label)
    TextView allGenreLabelTextView;
    @BindView(R.id.rv_collection_list)
    RecyclerView genreListRecyclerView;
    @BindView(R.id.pb_loading_data)
    ProgressBar loadingDataProgressBar;
    @BindView(R.id.txt_no_data)
    TextView noDataTextView;

    /**
     * Whichever of these is non-null picks movie or TV mode. Both stay null until a setter runs.
     */
    private GenreInMovieListViewModelInterface genreInMovieListViewModelInterface;
    private GenreInTVListViewModelInterface genreInTVListViewModelInterface;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.movie_collection_list, container, false);
        ButterKnife.bind(this, view);

        // If neither view model has been set, nothing is requested and the label keeps whatever
        // text the layout gives it.
        if (genreInMovieListViewModelInterface != null) {
            genreInMovieListViewModelInterface.requestData();
            allGenreLabelTextView.setText(getString(R.string.all_genre_movie_label));
        } else if (genreInTVListViewModelInterface != null) {
            genreInTVListViewModelInterface.requestData();
            allGenreLabelTextView.setText(getString(R.string.all_genre_tv_label));
        }
        return view;
    }

    @Override
    public void setViewLayoutVisibility(boolean isMovieTVListVisible, boolean isLoadingDataVisible, boolean isNoDataVisible) {
        if (isMovieTVListVisible) {
            genreListCardView.setVisibility(View.VISIBLE);
            genreListRecyclerView.setVisibility(View.VISIBLE);
        } else {
            genreListCardView.setVisibility(View.GONE);
            genreListRecyclerView.setVisibility(View.GONE);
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

    @Override
    public void sendGenreInMovieList(ArrayList<GenreData> genreDatas) {
        // Both send methods feed the same private setter, since movie and TV genres use the same
        // GenreData rows.
        setGenreRecyclerView(genreDatas);
    }

    @Override
    public void setGenreListViewModelInterface(GenreInMovieListViewModelInterface genreInMovieListViewModelInterface) {
        this.genreInMovieListViewModelInterface = genreInMovieListViewModelInterface;
        this.genreInMovieListViewModelInterface.setGenreInMovieListViewInterface(this);
    }

    @Override
    public void sendGenreInTVList(ArrayList<GenreData> genreDatas) {
        setGenreRecyclerView(genreDatas);
    }

    @Override
    public void setGenreListViewModelInterface(GenreInTVListViewModelInterface genreInTVListViewModelInterface) {
        this.genreInTVListViewModelInterface = genreInTVListViewModelInterface;
        this.genreInTVListViewModelInterface.setGenreInTVListViewInterface(this);
    }

    private void setGenreRecyclerView(ArrayList<GenreData> genreDataArrayList) {
        // Each call builds a new adapter with a new listener, replacing whatever list was shown
        // before.
        genreListRecyclerView.setAdapter(new GenreDataListRecyclerViewAdapter(genreDataArrayList, new GenreChoosedListener()));
        genreListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        genreListRecyclerView.setHasFixedSize(true);
        genreListRecyclerView.setNestedScrollingEnabled(true);
    }

    private class GenreChoosedListener implements OnDataChooseListener<GenreData> {

        @Override
        public void OnDataChoose(GenreData genreData) {
            // Uses the same precedence as onCreateView, so a tap goes to the view model that was
            // asked for data. If neither is set, the tap is ignored.
            if (genreInMovieListViewModelInterface != null) {
                genreInMovieListViewModelInterface.genreChoosed(genreData);
            } else if (genreInTVListViewModelInterface != null) {
                genreInTVListViewModelInterface.genreChoosed(genreData);
            }
        }
    }
}

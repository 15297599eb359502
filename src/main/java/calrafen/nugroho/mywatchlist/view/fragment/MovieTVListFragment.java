/*
 * Shows either movies or TV shows in one RecyclerView, as a two-column grid or a single-column
 * list, and asks for more pages as the user scrolls. A movie or TV view model has to be attached
 * before the view is created, or onCreateView throws. Attaching one also registers this fragment
 * as that model's view. After inflating and binding, the fragment requests FIRST_DATA. The model
 * then calls back into movieListObtained or tvListObtained, which build the adapter and scroll
 * listener, into setViewLayoutVisibility, which switches between list, spinner and empty text, and
 * into updateMovieTVListObtained after each further page. The isLinearList flag picks the layout,
 * and isLoadingLastPage limits paging to one request at a time; both are shared by these
 * callbacks.
 */
package calrafen.nugroho.mywatchlist.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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
import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataChooseListener;
import calrafen.nugroho.mywatchlist.view.recyclerViewAdapter.MainGridMovieTVListRecyclerViewAdapter;
import calrafen.nugroho.mywatchlist.view.recyclerViewAdapter.MainLinearMovieTVListRecyclerViewAdapter;
import calrafen.nugroho.mywatchlist.viewModelController.MovieListFragment.MovieListViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.MovieListFragment.MovieListViewModelInterface;
import calrafen.nugroho.mywatchlist.viewModelController.TVListFragment.TVListViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.TVListFragment.TVListViewModelInterface;

import java.util.ArrayList;

public class MovieTVListFragment extends Fragment implements MovieListViewInterface, TVListViewInterface {
    /**
     * At least one of the two view models must be set before onCreateView; each receives this
     * fragment as its view when set.
     */
    private MovieListViewModelInterface movieListViewModelInterface;
    private TVListViewModelInterface tvListViewModelInterface;

    @BindView(R.id.rv_movie_list)
    RecyclerView movieListRecyclerView;
    @BindView(R.id.pb_loading_data)
    ProgressBar loadingDataProgressBar;
    @BindView(R.id.txt_no_data)
    TextView noDataTextView;

    /**
     * Only the adapter that matches isLinearList at the time the list is built gets created; page
     * updates later go to that same adapter.
     */
    private MainGridMovieTVListRecyclerViewAdapter mainGridMovieTVListRecyclerViewAdapter;
    private MainLinearMovieTVListRecyclerViewAdapter mainLinearMovieTVListRecyclerViewAdapter;
    /**
     * Defaults to the two-column grid; setListLayout must run before the first data arrives, and
     * the flag must keep that value while the list is shown.
     */
    private boolean isLinearList = false;
    /**
     * Set when a next-page request goes out and cleared when the page is delivered, so scroll
     * events in between do not send duplicate requests.
     */
    private boolean isLoadingLastPage = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Checked before inflating, because requestInitialData and every callback depend on a view
        // model being present.
        if(movieListViewModelInterface == null && tvListViewModelInterface == null)
        {
            throw new Error("You must set movielist or tvlist view model first" +
                    " before displaying fragment");
        }
        else {
            // attachToRoot is false because the fragment's container adds the returned view
            // itself.
            View view = inflater.inflate(R.layout.main_tv_movie_list,
                    container, false);
            // Binding has to happen before requestInitialData, since a view model that answers
            // synchronously will touch these views right away.
            ButterKnife.bind(this, view);

            requestInitialData();

            return view;
        }
    }

    /**
     * GONE removes a view from layout entirely rather than only hiding it; for example, (false,
     * true, false) leaves only the progress bar on screen.
     */
    @Override
    public void setViewLayoutVisibility(boolean isMovieListVisible, boolean isLoadingDataVisible, boolean isNoDataVisible) {
        if(isMovieListVisible)
        {
            movieListRecyclerView.setVisibility(View.VISIBLE);
        }
        else
        {
            movieListRecyclerView.setVisibility(View.GONE);
        }

        if(isLoadingDataVisible)
        {
            loadingDataProgressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingDataProgressBar.setVisibility(View.GONE);
        }

        if(isNoDataVisible)
        {
            noDataTextView.setVisibility(View.VISIBLE);
        }
        else
        {
            noDataTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void movieListObtained(ArrayList<MovieData> movieDataArrayList) {
        setMovieRecyclerView(movieDataArrayList);
    }

    /**
     * The adapter is updated first and the guard cleared after, so the next scroll near the end
     * can ask for another page.
     */
    @Override
    public void updateMovieTVListObtained(int oldSize) {
        updateMovieTVRecyclerView(oldSize);
        isLoadingLastPage = false;
    }

    @Override
    public void setListLayout(boolean isLinearList) {
        this.isLinearList = isLinearList;
    }

    /**
     * Registering this fragment with the model is what lets results come back through
     * movieListObtained and setViewLayoutVisibility.
     */
    @Override
    public void setMovieListViewModelInterface(MovieListViewModelInterface movieListViewModelInterface) {
        this.movieListViewModelInterface = movieListViewModelInterface;
        movieListViewModelInterface.setMovieListViewInterface(this);
    }

    @Override
    public void tvListObtained(ArrayList<TVData> tvDataArrayList) {
        setTVRecyclerView(tvDataArrayList);
    }

    @Override
    public void setTVListViewModelInterface(TVListViewModelInterface tvListViewModel) {
        this.tvListViewModelInterface = tvListViewModel;
        tvListViewModel.setTVListViewInterface(this);
    }

    /**
     * A null or empty list leaves the RecyclerView with no adapter; otherwise the adapter, layout
     * manager and paging listener are attached together.
     */
    private void setMovieRecyclerView(ArrayList<MovieData> movieDataArrayList)
    {
        if(movieDataArrayList != null && movieDataArrayList.size() > 0) {
            if (isLinearList) {
                mainLinearMovieTVListRecyclerViewAdapter = new
                        MainLinearMovieTVListRecyclerViewAdapter(movieDataArrayList, getContext(),
                        new MainMovieDataChoosedListener());
                movieListRecyclerView.setAdapter(mainLinearMovieTVListRecyclerViewAdapter);
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                movieListRecyclerView.setLayoutManager(linearLayoutManager);
                movieListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // findLastVisibleItemPosition gives the index of the last item on screen.
                        // With 20 items the threshold is 17, so a page is requested once the 18th
                        // item shows.
                        int lastVisiblePositionItem = linearLayoutManager.
                                findLastVisibleItemPosition();
                        // load the next page when the end of the list is near
                        if(lastVisiblePositionItem >= mainLinearMovieTVListRecyclerViewAdapter.getItemCount() - 3
                                && !isLoadingLastPage)
                        {
                            // NEXT_DATA asks the view model for the next page. The guard is set right
                            // after so later scroll events skip the request until the page is
                            // delivered.
                            movieListViewModelInterface.requestData(MovieListViewModelInterface.NEXT_DATA);
                            isLoadingLastPage = true;
                        }
                    }
                });
            } else {
                // The grid branch matches the linear one, except for the layout manager and the
                // adapter field it uses.
                mainGridMovieTVListRecyclerViewAdapter = new
                        MainGridMovieTVListRecyclerViewAdapter(movieDataArrayList, getContext(),
                        new MainMovieDataChoosedListener());
                movieListRecyclerView.setAdapter(mainGridMovieTVListRecyclerViewAdapter);
                // With two columns the last visible position is the end of the bottom row; with 20
                // items, the row holding positions 16 and 17 reaches the threshold.
                final GridLayoutManager gridLayoutManager = new
                        GridLayoutManager(getContext(), 2);
                movieListRecyclerView.setLayoutManager(gridLayoutManager);
                movieListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        int lastVisiblePositionItem = gridLayoutManager.
                                findLastVisibleItemPosition();
                        // Same three-from-the-end rule as the linear list, checked against the
                        // grid adapter's count.
                        if(lastVisiblePositionItem >= mainGridMovieTVListRecyclerViewAdapter.getItemCount() - 3
                                && !isLoadingLastPage)
                        {
                            // The movie model gets the request here, because this listener is
                            // added only when a movie list is built.
                            movieListViewModelInterface.requestData(MovieListViewModelInterface.NEXT_DATA);
                            isLoadingLastPage = true;
                        }
                    }
                });
            }
        }
    }

    /**
     * Passes oldSize unchanged to whichever adapter the current isLinearList value selects; this
     * adapter must already exist from the first list callback.
     */
    private void updateMovieTVRecyclerView(int oldSize)
    {
        if(isLinearList)
        {
            mainLinearMovieTVListRecyclerViewAdapter.updateMovieList(oldSize);
        }
        else{
            mainGridMovieTVListRecyclerViewAdapter.updateMovieList(oldSize);
        }
    }

    /**
     * Mirrors setMovieRecyclerView for TV data; the adapters take the context first here, and this
     * argument order picks their TV constructors.
     */
    private void setTVRecyclerView(ArrayList<TVData> tvDataArrayList)
    {
        if(tvDataArrayList != null && tvDataArrayList.size() > 0) {
            if (isLinearList) {
                mainLinearMovieTVListRecyclerViewAdapter = new
                        MainLinearMovieTVListRecyclerViewAdapter(getContext(), tvDataArrayList,
                        new MainTVDataChoosedListener());
                movieListRecyclerView.setAdapter(mainLinearMovieTVListRecyclerViewAdapter);
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                movieListRecyclerView.setLayoutManager(linearLayoutManager);
                movieListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        int lastVisiblePositionItem = linearLayoutManager.
                                findLastVisibleItemPosition();
                        if(lastVisiblePositionItem >= mainLinearMovieTVListRecyclerViewAdapter.getItemCount() - 3
                                && !isLoadingLastPage)
                        {
                            // Next pages go to the TV model, because this listener is added only
                            // when a TV list is built.
                            tvListViewModelInterface.requestData(TVListViewModelInterface.NEXT_DATA);
                            isLoadingLastPage = true;
                        }
                    }
                });
            } else {
                mainGridMovieTVListRecyclerViewAdapter = new
                        MainGridMovieTVListRecyclerViewAdapter(getContext(), tvDataArrayList,
                        new MainTVDataChoosedListener());
                movieListRecyclerView.setAdapter(mainGridMovieTVListRecyclerViewAdapter);
                final GridLayoutManager gridLayoutManager = new
                        GridLayoutManager(getContext(), 2);
                movieListRecyclerView.setLayoutManager(gridLayoutManager);
                movieListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        int lastVisiblePositionItem = gridLayoutManager.
                                findLastVisibleItemPosition();
                        if(lastVisiblePositionItem >= mainGridMovieTVListRecyclerViewAdapter.getItemCount() - 3
                                && !isLoadingLastPage)
                        {
                            // As in the linear TV branch, the guard is raised right after the
                            // request.
                            tvListViewModelInterface.requestData(TVListViewModelInterface.NEXT_DATA);
                            isLoadingLastPage = true;
                        }
                    }
                });
            }
        }
    }

    /**
     * Each view model that has been set is asked for its first data with FIRST_DATA; if both
     * are set, both are asked.
     */
    private void requestInitialData()
    {
        if(movieListViewModelInterface != null)
        {
            movieListViewModelInterface.requestData(MovieListViewModelInterface.FIRST_DATA);
        }

        if(tvListViewModelInterface != null)
        {
            tvListViewModelInterface.requestData(TVListViewModelInterface.FIRST_DATA);
        }
    }

    /**
     * Passes a tapped movie to the movie view model; the field is read at tap time, not when the
     * listener is made.
     */
    private class MainMovieDataChoosedListener implements OnDataChooseListener<MovieData>
    {
        @Override
        public void OnDataChoose(MovieData movieData) {
            movieListViewModelInterface.movieListChoosed(movieData);
        }
    }

    /**
     * Passes a tapped TV show to the TV view model in the same way.
     */
    private class MainTVDataChoosedListener implements OnDataChooseListener<TVData>
    {
        @Override
        public void OnDataChoose(TVData tvData) {
            tvListViewModelInterface.tvListChoosed(tvData);
        }
    }
}

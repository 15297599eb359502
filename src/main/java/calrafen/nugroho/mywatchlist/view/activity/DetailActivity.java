/*
 * Opens a detail screen for a movie, TV show or person. setFragment inspects the extras and
 * dispatches on the first key it finds, choosing between a full data object carried in the bundle
 * and a bare id string. Each branch builds a detail view model, then an info view model that holds
 * that same detail view model instance. It hands both to a new fragment, along with an
 * extra-button controller for movies and TV, and shows the fragment in the movie_detail_layout
 * container. onNewIntent repeats the dispatch with the new intent's extras.
 */
package calrafen.nugroho.mywatchlist.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.data.model.PeopleData;
import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.helper.dataGetter.BundleDataGetter;
import calrafen.nugroho.mywatchlist.helper.fragmentShifter.DefaultFragmentShifter;
import calrafen.nugroho.mywatchlist.helper.fragmentShifter.FragmentShifter;
import calrafen.nugroho.mywatchlist.view.fragment.MovieDetailFragment;
import calrafen.nugroho.mywatchlist.view.fragment.PeopleDetailFragment;
import calrafen.nugroho.mywatchlist.view.fragment.TVDetailFragment;
import calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.AdditionalButtonController.AdditionalMovieMovieButtonController;
import calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.MovieDetailViewModel.MovieDetailViewModel;
import calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.MovieInfoViewModel.MovieInfoViewModel;
import calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.AdditionalButtonController.AdditionalTVButtonController;
import calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.TVDetailViewModel.TVDetailViewModel;
import calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.TVInfoViewModel.TVInfoViewModel;
import calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleDetailViewModel.PeopleDetailViewModel;
import calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleInfoViewModel.PeopleInfoViewModel;

/**
 * All six branches place their fragment into movie_detail_layout, including the TV and people
 * branches.
 */
public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);
        setFragment(getIntent().getExtras());

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reads the new intent directly, because getIntent() still returns the intent that started
        // the activity.
        setFragment(intent.getExtras());

    }

    /**
     * Checks keys in a fixed order: full data before id for each kind, and movie before TV before
     * people. The first match wins, and a bundle with none of the six keys leaves the screen
     * without a fragment. The bundle must be non-null.
     */
    private void setFragment(Bundle bundle) {

        if (bundle.containsKey("MovieData")) setMovieDetailFragment(bundle);
        else if (bundle.containsKey("MovieIDData")) setMovieIDDetailFragment(bundle);
        else if (bundle.containsKey("TVData")) setTVDetailFragment(bundle);
        else if (bundle.containsKey("TVIDData")) setTVIDDetailFragment(bundle);
        else if (bundle.containsKey("PeopleData")) setPeopleDetailFragment(bundle);
        else if (bundle.containsKey("PeopleIDData")) setPeopleIDDetailFragment(bundle);

    }

    /**
     * Builds the movie screen from a full MovieData object. A single MovieDetailViewModel is given
     * to both the info view model and the fragment, so both work on the same instance.
     */
    private void setMovieDetailFragment(Bundle bundle) {

        MovieData movieData = getMovieData(bundle);

        MovieDetailViewModel.Builder builder = new MovieDetailViewModel.Builder();
        builder.setContext(this);
        builder.setMovieData(movieData);

        MovieDetailViewModel movieDetailViewModel = builder.build();

        MovieInfoViewModel.Builder builderMovieInfo = new MovieInfoViewModel.Builder();
        builderMovieInfo.setContext(this);
        builderMovieInfo.setMovieData(movieData);
        // Passing the already built instance, rather than building a new one, keeps the info side
        // and the fragment tied to one detail view model.
        builderMovieInfo.setMovieDetailViewModelInterface(movieDetailViewModel);

        AdditionalMovieMovieButtonController.Builder builderAdditionalButton = new AdditionalMovieMovieButtonController.Builder();
        builderAdditionalButton.setContext(this);

        MovieDetailFragment movieDetailFragment = new MovieDetailFragment();
        movieDetailFragment.setMovieDetailViewModelInterface(movieDetailViewModel);
        movieDetailFragment.setMovieInfoViewModelInterface(builderMovieInfo.build());
        movieDetailFragment.setAdditionalMovieButtonControllerInterface(builderAdditionalButton.build());

        // The fragment is fully wired with its three collaborators before it is handed to the
        // shifter, which places it in movie_detail_layout.
        DefaultFragmentShifter.Builder builderDefaultFragmentShifter = new DefaultFragmentShifter.Builder(getSupportFragmentManager(), R.id.movie_detail_layout, movieDetailFragment);
        FragmentShifter.InitializeFragment(builderDefaultFragmentShifter.build());

    }

    /**
     * Fetches the object stored under MovieData through BundleDataGetter and casts it; if an
     * object of another type is stored there, the cast throws ClassCastException.
     */
    private MovieData getMovieData(Bundle bundle) {
        BundleDataGetter bundleDataGetter = new BundleDataGetter(bundle);
        return (MovieData) bundleDataGetter.getData("MovieData");

    }

    /**
     * Uses the same wiring as the full-data path, but both view models receive only the id string,
     * so they start without a MovieData object. The fragment setters run in a different order here
     * than in setMovieDetailFragment.
     */
    private void setMovieIDDetailFragment(Bundle bundle) {

        String movieID = getMovieIDData(bundle);

        MovieDetailViewModel.Builder builder = new MovieDetailViewModel.Builder();
        builder.setContext(this);
        builder.setMovieID(movieID);

        MovieDetailViewModel movieDetailViewModel = builder.build();

        MovieInfoViewModel.Builder builderMovieInfo = new MovieInfoViewModel.Builder();
        builderMovieInfo.setContext(this);
        builderMovieInfo.setMovieID(movieID);
        builderMovieInfo.setMovieDetailViewModelInterface(movieDetailViewModel);

        AdditionalMovieMovieButtonController.Builder builderAdditionalButton = new AdditionalMovieMovieButtonController.Builder();
        builderAdditionalButton.setContext(this);

        MovieDetailFragment movieDetailFragment = new MovieDetailFragment();
        movieDetailFragment.setAdditionalMovieButtonControllerInterface(builderAdditionalButton.build());
        movieDetailFragment.setMovieDetailViewModelInterface(movieDetailViewModel);
        movieDetailFragment.setMovieInfoViewModelInterface(builderMovieInfo.build());

        DefaultFragmentShifter.Builder builderDefaultFragmentShifter = new DefaultFragmentShifter.Builder(getSupportFragmentManager(), R.id.movie_detail_layout, movieDetailFragment);
        FragmentShifter.InitializeFragment(builderDefaultFragmentShifter.build());
    }

    private String getMovieIDData(Bundle bundle) {
        // Bundle.getString returns null when the key is missing or its value is not a String.
        return bundle.getString("MovieIDData");
    }

    /**
     * Mirrors the movie full-data path with TVData: one TVDetailViewModel is shared by the info
     * view model and the fragment, plus an additional TV button controller.
     */
    private void setTVDetailFragment(Bundle bundle) {

        TVData tvData = getTVData(bundle);

        TVDetailViewModel.Builder builder = new TVDetailViewModel.Builder();
        builder.setContext(this);
        builder.setTvData(tvData);

        TVDetailViewModel tvDetailViewModel = builder.build();

        TVInfoViewModel.Builder builderTVInfo = new TVInfoViewModel.Builder();
        builderTVInfo.setContext(this);
        builderTVInfo.setTVData(tvData);
        builderTVInfo.setTvDetailViewModelInterface(tvDetailViewModel);

        AdditionalTVButtonController.Builder builderAdditionalButton = new AdditionalTVButtonController.Builder();
        builderAdditionalButton.setContext(this);

        TVDetailFragment tvDetailFragment = new TVDetailFragment();
        tvDetailFragment.setTVDetailViewModelInterface(tvDetailViewModel);
        tvDetailFragment.setTVInfoViewModelInterface(builderTVInfo.build());
        tvDetailFragment.setAdditionalTVButtonControllerInterface(builderAdditionalButton.build());

        DefaultFragmentShifter.Builder builderDefaultFragmentShifter = new DefaultFragmentShifter.Builder(getSupportFragmentManager(), R.id.movie_detail_layout, tvDetailFragment);
        FragmentShifter.InitializeFragment(builderDefaultFragmentShifter.build());
    }

    /**
     * Casts the object stored under TVData; if another type is stored there, the cast throws
     * ClassCastException.
     */
    private TVData getTVData(Bundle bundle) {
        BundleDataGetter bundleDataGetter = new BundleDataGetter(bundle);
        return (TVData) bundleDataGetter.getData("TVData");

    }

    /**
     * TV id path: both view models get only the id string, and the same detail view model instance
     * is passed to the info view model and to the fragment.
     */
    private void setTVIDDetailFragment(Bundle bundle) {
        String tvID = getTVIDData(bundle);

        TVDetailViewModel.Builder builder = new TVDetailViewModel.Builder();
        builder.setContext(this);
        builder.setTvID(tvID);

        TVDetailViewModel tvDetailViewModel = builder.build();

        TVInfoViewModel.Builder builderTVInfo = new TVInfoViewModel.Builder();
        builderTVInfo.setContext(this);
        builderTVInfo.setTvID(tvID);
        builderTVInfo.setTvDetailViewModelInterface(tvDetailViewModel);

        AdditionalTVButtonController.Builder builderAdditionalButton = new AdditionalTVButtonController.Builder();
        builderAdditionalButton.setContext(this);

        TVDetailFragment tvDetailFragment = new TVDetailFragment();
        tvDetailFragment.setTVDetailViewModelInterface(tvDetailViewModel);
        tvDetailFragment.setTVInfoViewModelInterface(builderTVInfo.build());
        tvDetailFragment.setAdditionalTVButtonControllerInterface(builderAdditionalButton.build());

        DefaultFragmentShifter.Builder builderDefaultFragmentShifter = new DefaultFragmentShifter.Builder(getSupportFragmentManager(), R.id.movie_detail_layout, tvDetailFragment);
        FragmentShifter.InitializeFragment(builderDefaultFragmentShifter.build());
    }

    /**
     * Bundle.getString gives null for a missing key or a non-String value.
     */
    private String getTVIDData(Bundle bundle) {
        return bundle.getString("TVIDData");
    }

    /**
     * The people branch builds no additional button controller; only the detail and info view
     * models, which share one PeopleDetailViewModel, are set on the fragment.
     */
    private void setPeopleDetailFragment(Bundle bundle) {
        PeopleData peopleData = getPeopleData(bundle);

        PeopleDetailViewModel.Builder builder = new PeopleDetailViewModel.Builder();
        builder.setContext(this);
        builder.setPeopleData(peopleData);

        PeopleDetailViewModel peopleDetailViewModel = builder.build();

        PeopleInfoViewModel.Builder builderPeopleInfo = new PeopleInfoViewModel.Builder();
        builderPeopleInfo.setContext(this);
        builderPeopleInfo.setPeopleData(peopleData);
        builderPeopleInfo.setPeopleDetailViewModelInterface(peopleDetailViewModel);

        PeopleDetailFragment peopleDetailFragment = new PeopleDetailFragment();
        peopleDetailFragment.setPeopleDetailViewModelInterface(peopleDetailViewModel);
        peopleDetailFragment.setPeopleInfoViewModelInterface(builderPeopleInfo.build());

        // The people detail screen also goes into the movie_detail_layout container used by the
        // movie and TV branches.
        DefaultFragmentShifter.Builder builderDefaultFragmentShifter = new DefaultFragmentShifter.Builder(getSupportFragmentManager(), R.id.movie_detail_layout, peopleDetailFragment);
        FragmentShifter.InitializeFragment(builderDefaultFragmentShifter.build());
    }

    /**
     * Casts the object stored under PeopleData; if another type is stored there, the cast throws
     * ClassCastException.
     */
    private PeopleData getPeopleData(Bundle bundle) {
        BundleDataGetter bundleDataGetter = new BundleDataGetter(bundle);
        return (PeopleData) bundleDataGetter.getData("PeopleData");

    }

    /**
     * People id path: the id string goes to both view models, which share one detail view model
     * instance. As with the full people path, no button controller is built.
     */
    private void setPeopleIDDetailFragment(Bundle bundle) {
        String peopleID = getPeopleIDData(bundle);

        PeopleDetailViewModel.Builder builder = new PeopleDetailViewModel.Builder();
        builder.setContext(this);
        builder.setPeopleID(peopleID);

        PeopleDetailViewModel peopleDetailViewModel = builder.build();

        PeopleInfoViewModel.Builder builderPeopleInfo = new PeopleInfoViewModel.Builder();
        builderPeopleInfo.setContext(this);
        builderPeopleInfo.setPeopleID(peopleID);
        builderPeopleInfo.setPeopleDetailViewModelInterface(peopleDetailViewModel);

        PeopleDetailFragment peopleDetailFragment = new PeopleDetailFragment();
        peopleDetailFragment.setPeopleDetailViewModelInterface(peopleDetailViewModel);
        peopleDetailFragment.setPeopleInfoViewModelInterface(builderPeopleInfo.build());

        DefaultFragmentShifter.Builder builderDefaultFragmentShifter = new DefaultFragmentShifter.Builder(getSupportFragmentManager(), R.id.movie_detail_layout, peopleDetailFragment);
        FragmentShifter.InitializeFragment(builderDefaultFragmentShifter.build());
    }

    /**
     * Returns null when the key is absent or its value is not a String.
     */
    private String getPeopleIDData(Bundle bundle) {
        return bundle.getString("PeopleIDData");
    }

}

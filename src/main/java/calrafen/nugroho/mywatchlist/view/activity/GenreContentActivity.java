/*
 * Shows the movies or TV shows of one genre as tabbed pages. onCreate reads the genre from the
 * intent extras and builds a movie or TV list controller. It then builds a toolbar menu controller
 * that holds the list controller, registers this activity as the view of both, and asks the list
 * controller for data. Results come back through setFragmentAdapter, which fills the pager and
 * tabs. Layout changes come back through changedViewModeIconMenu, which stores the flag and
 * rebuilds the menu so its icon matches.
 */
package calrafen.nugroho.mywatchlist.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.GenreData;
import calrafen.nugroho.mywatchlist.helper.dataGetter.BundleDataGetter;
import calrafen.nugroho.mywatchlist.viewModelController.GenreContentFragment.MovieTVGenreListController.MovieTVGenreListController;
import calrafen.nugroho.mywatchlist.viewModelController.GenreContentFragment.MovieTVGenreListController.MovieTVGenreListControllerInterface;
import calrafen.nugroho.mywatchlist.viewModelController.GenreContentFragment.MovieTVGenreListController.MovieTVGenreListViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.ToolbarMenuController.ToolbarMenuController;
import calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.ToolbarMenuController.ToolbarMenuControllerInterface;
import calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.ToolbarMenuController.ToolbarMenuViewInterface;

public class GenreContentActivity extends AppCompatActivity implements ToolbarMenuViewInterface, MovieTVGenreListViewInterface {

    @BindView(R.id.vp_movie_list)
    ViewPager viewPager;

    @BindView(R.id.tabs_movie_list)
    TabLayout tabLayout;

    @BindView(R.id.toolbar_movie_list)
    Toolbar toolbar;

    private MovieTVGenreListControllerInterface movieTVGenreListControllerInterface;

    private ToolbarMenuControllerInterface toolbarMenuControllerInterface;

    /**
     * Starts false, so the first menu shows the list icon until the toolbar controller reports a
     * mode.
     */
    private boolean isLinearList;

    private GenreData genreData;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genre_movietv_list);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        BundleDataGetter bundleDataGetter = new BundleDataGetter(bundle);
        // The extra key decides both where the genre is read from and whether the controller is
        // built for movies (true) or TV (false).
        if (bundle.containsKey("MovieGenreData")) {
            genreData = (GenreData) bundleDataGetter.getData("MovieGenreData");
            buildViewModelAndController(true, genreData);
        } else if (bundle.containsKey("TVGenreData")) {
            genreData = (GenreData) bundleDataGetter.getData("TVGenreData");
            buildViewModelAndController(false, genreData);
        }

        // Must follow the branch above, because genreData is only assigned inside it.
        setActionBar(genreData.getName());

        // Called last because the controller field is only assigned in
        // buildViewModelAndController, where its view callback is also registered.
        movieTVGenreListControllerInterface.requestData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.genre_tv_movie_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.view_mode_item_menu);
        // When the list is linear the module drawable is shown; otherwise the list drawable is
        // shown.
        if (isLinearList)
            menuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_view_module_white_24px));
        else
            menuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_list_white_24px));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.view_mode_item_menu:
                // 0 selects the view mode toggle
                toolbarMenuControllerInterface.selectToolbarMenu(0);
                result = true;
                break;
            case android.R.id.home:
                // The up arrow acts like the system back button.
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void changedViewModeIconMenu(boolean linear) {
        isLinearList = linear;
        // Invalidating makes Android call onCreateOptionsMenu again, and that call swaps the icon.
        invalidateOptionsMenu();
    }

    @Override
    public void setFragmentAdapter(FragmentStatePagerAdapter fragmentAdapter) {
        viewPager.setAdapter(fragmentAdapter);
        // Tabs are set up after the adapter is attached, so the tab layout builds its tabs from
        // that adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setActionBar(String fragmentTitle) {
        // The bound toolbar becomes the action bar first, since the title and up arrow below are
        // set on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(fragmentTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void buildViewModelAndController(boolean isMovieList, GenreData genreData) {
        MovieTVGenreListController.Builder builderViewModel = new MovieTVGenreListController.Builder();
        builderViewModel.setContext(this);
        builderViewModel.setFragmentManager(getSupportFragmentManager());
        builderViewModel.setMovie(isMovieList);
        builderViewModel.setGenreData(genreData);
        movieTVGenreListControllerInterface = builderViewModel.build();
        movieTVGenreListControllerInterface.setMovieTVGenreListViewInterface(this);

        ToolbarMenuController.Builder builderToolbarMenu = new ToolbarMenuController.Builder();
        builderToolbarMenu.setContext(this);
        // The toolbar controller receives the list controller built just above, so the list
        // controller must be created first.
        builderToolbarMenu.setMovieTVGenreListControllerInterface(movieTVGenreListControllerInterface);
        toolbarMenuControllerInterface = builderToolbarMenu.Build();
        toolbarMenuControllerInterface.setToolMenuViewInterface(this);
    }
}

/*
 * Acts as the view for three controllers: onCreate finds the views, makes the toolbar the action
 * bar with a drawer toggle, builds the controllers and wires the drawer and bottom navigation to
 * them by menu position. The controllers call back through the view-interface methods to set the
 * pager adapter, tabs, page index, title, layout icon and broadcast receiver. Two pieces of state
 * are kept between calls: isLinearList, which picks the toolbar icon each time the menu is
 * rebuilt, and the registered receiver, which onDestroy releases.
 */
package calrafen.nugroho.mywatchlist.view.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.MovieTVListController.MovieTVListController;
import calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.MovieTVListController.MovieTVListControllerInterface;
import calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.MovieTVListController.MovieTVListViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.NavigationDrawerController.NavigationDrawerController;
import calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.NavigationDrawerController.NavigationDrawerControllerInterface;
import calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.ToolbarMenuController.ToolbarMenuController;
import calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.ToolbarMenuController.ToolbarMenuControllerInterface;
import calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.ToolbarMenuController.ToolbarMenuViewInterface;

/**
 * The launcher. Shows the movie or TV lists as pager tabs, with a navigation drawer for the
 * sections and other screens, a bottom navigation for home, top list and saved, and a toolbar item
 * that toggles the list layout.
 */
public class HomeActivity extends AppCompatActivity implements MovieTVListViewInterface, ToolbarMenuViewInterface {

    /**
     * Found once in onCreate; the view-interface methods below use them directly, so none of those
     * may run before onCreate has looked them up.
     */
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private BottomNavigationView bottomNavigationView;

    /**
     * Each controller is kept only as its interface; the drawer and toolbar controllers receive
     * the list controller when they are built.
     */
    private MovieTVListControllerInterface movieTVListControllerInterface;
    private NavigationDrawerControllerInterface navigationDrawerControllerInterface;
    private ToolbarMenuControllerInterface toolbarMenuControllerInterface;

    /**
     * Kept so that onDestroy can unregister it.
     */
    private BroadcastReceiver broadcastReceiver;

    /**
     * Starts false, so the first menu shows the list icon until changedViewModeIconMenu reports a
     * linear layout.
     */
    private boolean isLinearList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        viewPager = findViewById(R.id.vp_home_list);
        tabLayout = findViewById(R.id.tabs_home_list);
        toolbar = findViewById(R.id.toolbar_home);
        drawerLayout = findViewById(R.id.drawer_layout_home);
        bottomNavigationView = findViewById(R.id.bnv_home);
        final NavigationView navigationView = findViewById(R.id.nav_view_home);

        // The toolbar must be the action bar before the controller sets the page title.
        setSupportActionBar(toolbar);
        // Passing the toolbar places the drawer icon in it; as a drawer listener the toggle
        // follows the drawer's sliding, and syncState matches the icon to the drawer's current
        // open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        buildController();

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // indexOf matches by identity against the menu's items, so the index is the item's
                // position in the drawer menu.
                int index = indexOf(navigationView.getMenu(), item);
                drawerLayout.closeDrawer(GravityCompat.START);
                navigationDrawerControllerInterface.selectNavBarMenu(index);
                // Movie and TV open their section on home, so the bottom navigation goes back to
                // home too. Only these two stay checked in the drawer.
                if (index < 2)
                    bottomNavigationView.setSelectedItemId(R.id.bnv_home_menu);
                // Returning false leaves the tapped item unchecked, so items from index 2 onward
                // open their screen without changing the drawer's checked entry.
                return index < 2;
            }
        });

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Menu order is the controller's index: 0 home, 1 top list, 2 saved.
                movieTVListControllerInterface.bottomNavigationViewClicked(indexOf(bottomNavigationView.getMenu(), item));
                // Returning true marks the tapped item as selected in the bottom navigation.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The receiver stays null when setBroadcastReceiver was never called, and unregistering is
        // skipped then.
        if (broadcastReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu, so the icon always follows the current
        // isLinearList value.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.view_mode_item_menu);
        if (isLinearList)
            menuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_view_module_white_24px));
        else
            menuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_list_white_24px));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.view_mode_item_menu) {
            // 0 selects the view mode toggle
            toolbarMenuControllerInterface.selectToolbarMenu(0);
            return true;
        }
        // Any other item, such as the toggle's home item, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void changedViewModeIconMenu(boolean linear) {
        isLinearList = linear;
        // invalidateOptionsMenu makes the system call onCreateOptionsMenu again; setting the flag
        // first is what lets that call pick the new icon.
        invalidateOptionsMenu();
    }

    @Override
    public void setPageTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void setFragmentAdapter(FragmentStatePagerAdapter fragmentStatePagerAdapter) {
        // setupWithViewPager must follow setAdapter, because the tabs are built from the adapter's
        // page titles; a new adapter replaces both the pages and the tabs.
        viewPager.setAdapter(fragmentStatePagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setVisibleTabLayout(boolean isTabVisible) {
        // GONE rather than INVISIBLE, so the hidden tab row takes no space above the pager.
        tabLayout.setVisibility(isTabVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPageIndex(int index) {
        // The index is a page position in the adapter most recently set by setFragmentAdapter.
        viewPager.setCurrentItem(index);
    }

    @Override
    public void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app process
        // with a matching action reach it.
        this.broadcastReceiver = broadcastReceiver;
        // Save and unsave send this action when the watchlist changes.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                new IntentFilter("UpdateMovieListMessanger"));
    }

    /**
     * The drawer and toolbar controllers are built after the list controller because they are
     * given it. The movie list is asked for last, once this activity is the list controller's view.
     */
    private void buildController() {
        MovieTVListController.Builder builderMovieTVList = new MovieTVListController.Builder();
        builderMovieTVList.setFragmentManager(getSupportFragmentManager());
        builderMovieTVList.setContext(this);
        movieTVListControllerInterface = builderMovieTVList.build();
        // The view is attached right after building, before anything that may report back to it
        // through the view-interface methods.
        movieTVListControllerInterface.setMovieTVListViewInterface(this);

        NavigationDrawerController.Builder builderNavigationDrawer = new NavigationDrawerController.Builder();
        builderNavigationDrawer.setContext(this);
        builderNavigationDrawer.setMovieTVListControllerInterface(movieTVListControllerInterface);
        navigationDrawerControllerInterface = builderNavigationDrawer.Build();

        ToolbarMenuController.Builder builderToolbarMenu = new ToolbarMenuController.Builder();
        builderToolbarMenu.setContext(this);
        builderToolbarMenu.setMovieTVListControllerInterface(movieTVListControllerInterface);
        toolbarMenuControllerInterface = builderToolbarMenu.Build();
        toolbarMenuControllerInterface.setToolMenuViewInterface(this);

        // The receiver is set up before the first list is requested, so a watchlist change during
        // that first load is not missed.
        movieTVListControllerInterface.setYourListDatabaseChangedBroadcastReceiver();
        movieTVListControllerInterface.setInitialMovieListFragment();
    }

    /**
     * Menu order is the index the controllers expect.
     */
    private static int indexOf(Menu menu, MenuItem item) {
        // Walks the items in order; for a three-item bottom menu the middle item gives 1, and an
        // item not in the menu gives menu.size(), here 3, which the drawer handler treats as an
        // index of 2 or more.
        int i = 0;
        while (i < menu.size() && menu.getItem(i) != item)
            i++;
        return i;
    }
}

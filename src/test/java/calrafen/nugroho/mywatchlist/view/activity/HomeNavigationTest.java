/*
 * Exercises the home screen's navigation. The bottom bar switches between the home tabs and the
 * top lists, and the drawer switches between the Movie and TV sections. A toolbar item swaps every
 * list between a two-column grid and a single-column list, and the tests also cover rotation of
 * the home and film pages and a next page that fails to load. assertPage is the shared check after
 * each switch: it waits for both tabs' lists to fill before it reads the title, the tab labels and
 * the leading titles. loadsSecondPage watches adapter notifications to show that a next page
 * arrives as one insertion after the existing rows.
 */
package calrafen.nugroho.mywatchlist.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.StandInTest;

/**
 * Home navigation: the top lists, the TV section and the grid/list toggle.
 */
public class HomeNavigationTest extends StandInTest {

    /** Bottom "Top list" shows the top rated and popular films; "Home" brings the home tabs back. */
    @Test
    public void topListShowsTopRatedAndPopularFilmsAndHomeReturns() {
        HomeActivity activity = launchHome();
        // The top list keeps the Movie title and relabels the two tabs.
        pickBottomItem(activity, R.id.bnv_top_list_menu);
        assertPage(activity, "Movie", "Top Rated", List.of("The Beekeeper's Winter", "Seven Locks", "Marigold Junction"),
                "Popular", List.of("Neon Pilgrims", "The Lantern Keeper", "Quiet Harbor"));

        pickBottomItem(activity, R.id.bnv_home_menu);
        assertPage(activity, "Movie", "Now Showing", List.of("The Lantern Keeper", "Quiet Harbor", "Iron Meridian"),
                "Coming Soon", List.of("The Last Cartographer"));
    }

    /** Drawer "TV" shows the TV lists and top lists, whose next pages load in grid and list; "Movie" goes back. */
    @Test
    public void tvSectionShowsShowsAndLoadsNextPagesInGridAndList() {
        HomeActivity activity = launchHome();
        pickDrawerItem(activity, R.id.nav_tv_menu);
        assertPage(activity, "TV", "Airing Today", List.of("Harbor Nine", "The Understairs", "The Weaver Sisters"),
                "On The Air", List.of("Ridgeback County", "Harbor Nine", "Switchyard"));
        // On The Air starts with 20 rows, and scrolling to its end must bring it to 22, which is
        // one insertion of 2.
        loadsSecondPage(lists(activity, R.id.vp_home_list).get(1), 22);

        pickBottomItem(activity, R.id.bnv_top_list_menu);
        assertPage(activity, "TV", "Top Rated", List.of("Dominion of Bees", "The Saltmarsh Files", "The Weaver Sisters"),
                "Popular", List.of("The Saltmarsh Files", "Ridgeback County", "Harbor Nine"));

        // The toggle rebuilds the lists, so the wait looks them up again on each check instead of
        // keeping old references.
        toggleViewMode(activity);
        waitFor("the list layout", () -> columns(lists(activity, R.id.vp_home_list).get(0)) == 1
                && count(lists(activity, R.id.vp_home_list).get(0)) == 20);
        // Fetched after the wait, because the list from before the toggle has been replaced.
        RecyclerView topRated = lists(activity, R.id.vp_home_list).get(0);
        assertEquals(1, columns(topRated));
        assertEquals(List.of("Dominion of Bees"), itemTexts(topRated, R.id.txt_item_title, 1));
        // The single-column layout still pages: Top Rated grows from 20 to 24.
        loadsSecondPage(topRated, 24);

        pickDrawerItem(activity, R.id.nav_movie_menu);
        // Going back to Movie shows its home tabs, not the top lists that were open in TV.
        assertPage(activity, "Movie", "Now Showing", List.of("The Lantern Keeper"), "Coming Soon", List.of("The Last Cartographer"));
    }

    /** The toolbar's view-mode item rebuilds the open tab's lists in the other layout and flips its icon. */
    @Test
    public void viewModeItemTogglesGridAndListLayout() {
        HomeActivity activity = launchHome();
        // While the grid is on, the icon is the list one, naming the layout the toggle switches
        // to, and the grid has two columns.
        assertEquals(R.drawable.ic_list_white_24px, viewModeIcon(activity));
        assertEquals(2, columns(lists(activity, R.id.vp_home_list).get(0)));

        toggleViewMode(activity);
        assertPage(activity, "Movie", "Now Showing", List.of("The Lantern Keeper"), "Coming Soon", List.of("The Last Cartographer"));
        for (RecyclerView list : lists(activity, R.id.vp_home_list)) assertEquals(1, columns(list));
        // The icon can change after the lists are rebuilt, so it is polled rather than checked at
        // once.
        waitFor("the module icon", () -> viewModeIcon(activity) == R.drawable.ic_view_module_white_24px);

        // From the top list, drawer "TV" opens TV's home tab, so the toggle rebuilds that tab.
        pickBottomItem(activity, R.id.bnv_top_list_menu);
        pickDrawerItem(activity, R.id.nav_tv_menu);
        toggleViewMode(activity);
        assertPage(activity, "TV", "Airing Today", List.of("Harbor Nine", "The Understairs", "The Weaver Sisters"),
                "On The Air", List.of("Ridgeback County", "Harbor Nine", "Switchyard"));
        // The second toggle turns both lists back to two columns, and the icon back to the list
        // one.
        for (RecyclerView list : lists(activity, R.id.vp_home_list)) assertEquals(2, columns(list));
        waitFor("the list icon", () -> viewModeIcon(activity) == R.drawable.ic_list_white_24px);
    }

    /** Turning the phone leaves the home page and a film's page running with their content. */
    @Test
    public void rotationKeepsHomeAndFilmPages() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The leading + adds landscape to the current qualifiers, and configurationChange delivers
        // the new configuration to the running activity.
        RuntimeEnvironment.setQualifiers("+land");
        home.configurationChange();
        assertPage(home.get(), "Movie", "Now Showing", List.of("The Lantern Keeper"), "Coming Soon", List.of("The Last Cartographer"));

        tap(lists(home.get(), R.id.vp_home_list).get(0), 0);
        // The film page is built from the intent that home just started, so it gets the tapped
        // film's extras.
        ActivityController<DetailActivity> film = Robolectric.buildActivity(DetailActivity.class, nextStarted(home.get())).setup();
        waitFor("the film's title", () -> shows(film.get(), "The Lantern Keeper"));
        // Turning back to portrait must keep the film's title on screen without reopening the
        // film.
        RuntimeEnvironment.setQualifiers("+port");
        film.configurationChange();
        assertTrue(shows(film.get(), "The Lantern Keeper"));
    }

    /** Waits for both tabs' lists, then checks the title, tab labels and first titles. */
    private static void assertPage(HomeActivity activity, String title, String tab0, List<String> titles0, String tab1, List<String> titles1) {
        TabLayout tabs = activity.findViewById(R.id.tabs_home_list);
        // Tab 0's label is part of the wait because, right after a switch, the previous section's
        // tabs can still be showing. The lists are looked up again on each check because a switch
        // replaces them.
        waitFor(tab0 + " and " + tab1, () -> tabs.getTabCount() == 2 && tab0.equals(tabs.getTabAt(0).getText().toString())
                && lists(activity, R.id.vp_home_list).size() == 2
                && count(lists(activity, R.id.vp_home_list).get(0)) > 0 && count(lists(activity, R.id.vp_home_list).get(1)) > 0);
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.toolbar_home)).getTitle().toString());
        assertEquals(tab1, tabs.getTabAt(1).getText().toString());
        // Only as many rows as there are expected titles are compared, so a caller can check just
        // the first one.
        assertEquals(titles0, itemTexts(lists(activity, R.id.vp_home_list).get(0), R.id.txt_item_title, titles0.size()));
        assertEquals(titles1, itemTexts(lists(activity, R.id.vp_home_list).get(1), R.id.txt_item_title, titles1.size()));
    }

    /** A next page that cannot be fetched leaves the titles already shown on screen. */
    @Test
    public void failedNextPageKeepsTheList() throws Exception {
        HomeActivity activity = launchHome();
        RecyclerView nowShowing = lists(activity, R.id.vp_home_list).get(0);
        // The network is cut after the first page is already on screen, so only the next-page
        // request fails.
        cutNetwork();
        nowShowing.scrollToPosition(19);
        // The failure is seen only through the error log tag, because the screen itself is
        // expected not to change.
        waitFor("the failed page", () -> !ShadowLog.getLogsForTag("Movie List Error").isEmpty());
        assertEquals(View.VISIBLE, nowShowing.getVisibility());
        // Still 20: nothing was appended or cleared, and no empty-state text replaced the list.
        assertEquals(20, count(nowShowing));
        assertFalse(shows(activity, "No data"));
    }

    /** The new page's titles are told to the list as inserted after the first page's 20. */
    private static void loadsSecondPage(RecyclerView list, int total) {
        // Precondition: the first page of 20 rows is loaded.
        assertEquals(20, count(list));
        List<String> changes = new ArrayList<>();
        // The observer records every change and insert notification from here on. The single
        // expected entry rules out a full refresh and a change of the existing rows.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                changes.add("changed " + start + " " + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                changes.add("inserted " + start + " " + count);
            }
        });
        list.scrollToPosition(19);
        waitFor("the second page", () -> count(list) == total);
        // For a total of 24 the only entry must be "inserted 20 4": the new rows start right after
        // index 19, the first page's last.
        assertEquals(List.of("inserted 20 " + (total - 20)), changes);
    }

    /** Taps the toolbar's view-mode item. */
    private static void toggleViewMode(HomeActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar_home);
        // performIdentifierAction returns true only when the item was handled, so an item that is
        // not found or not acted on fails here.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.view_mode_item_menu, 0));
    }

    private static int viewModeIcon(HomeActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar_home);
        // Icons are compared by the resource id Robolectric recorded when the drawable was
        // created.
        return shadowOf(toolbar.getMenu().findItem(R.id.view_mode_item_menu).getIcon()).getCreatedFromResId();
    }

    /** Two for the grid, one for the list. */
    private static int columns(RecyclerView list) {
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        // A GridLayoutManager is also a LinearLayoutManager, so the grid check must come first.
        // Any other manager yields 0.
        if (layoutManager instanceof GridLayoutManager) return ((GridLayoutManager) layoutManager).getSpanCount();
        return layoutManager instanceof LinearLayoutManager ? 1 : 0;
    }
}

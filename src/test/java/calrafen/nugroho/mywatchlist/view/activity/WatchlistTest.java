package calrafen.nugroho.mywatchlist.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.StandInTest;
import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.helper.converter.dateToString.DateToNumericDateStringSetter;
import io.realm.Realm;

/**
 * The watchlist: the bookmark button on film and show pages, and the Saved tabs (Now Showing opens
 * with The Lantern Keeper 7.8 and Quiet Harbor 6.1, TV's Airing Today with Harbor Nine 7.9).
 */
public class WatchlistTest extends StandInTest {

    /** Save: the bookmark saves a film and a show, and a new page of each shows it saved. */
    @Test
    public void bookmarkSavesFilmAndShow() {
        HomeActivity home = launchHome();
        DetailActivity page = open(home, 0);
        assertEquals("Save", bookmark(page));
        press(page);
        assertEquals("Unsave", bookmark(page));
        assertEquals("Unsave", bookmark(open(home, 0)));
        assertEquals("Save", bookmark(open(home, 1)));

        pickDrawerItem(home, R.id.nav_tv_menu);
        shown(home, "Harbor Nine");
        page = open(home, 0);
        assertEquals("Save", bookmark(page));
        press(page);
        assertEquals("Unsave", bookmark(page));
        assertEquals("Unsave", bookmark(open(home, 0)));
    }

    /** Saved tab: each saved film and show once, with title, rating and release date as saved. */
    @Test
    public void savedTabsListEachSavedTitleOnce() {
        HomeActivity home = launchHome();
        pickBottomItem(home, R.id.bnv_saved_menu);
        shown(home, "No data");
        pickBottomItem(home, R.id.bnv_home_menu);
        shown(home, "Quiet Harbor");
        press(open(home, 0));
        press(open(home, 1));
        pickDrawerItem(home, R.id.nav_tv_menu);
        shown(home, "Harbor Nine");
        press(open(home, 0));

        pickDrawerItem(home, R.id.nav_movie_menu);
        pickBottomItem(home, R.id.bnv_saved_menu);
        assertEquals(List.of("The Lantern Keeper", "7.8", "Quiet Harbor", "6.1"), shown(home, "Quiet Harbor"));
        assertEquals(2, count(list(home)));
        tap(list(home), 0);
        MovieData film = nextStarted(home).getExtras().getParcelable("MovieData");
        assertEquals("2020-03-06", new DateToNumericDateStringSetter().getDateString(film.getReleaseDate()));

        pickDrawerItem(home, R.id.nav_tv_menu);
        pickBottomItem(home, R.id.bnv_saved_menu);
        assertEquals(List.of("Harbor Nine", "7.9"), shown(home, "Harbor Nine"));
        assertEquals(1, count(list(home)));
        tap(list(home), 0);
        TVData show = nextStarted(home).getExtras().getParcelable("TVData");
        assertEquals("2017-09-10", new DateToNumericDateStringSetter().getDateString(show.getFirstReleaseDate()));
    }

    /** Unsave: the bookmark on a saved film's page takes it out of the Saved tab. */
    @Test
    public void bookmarkOnSavedFilmUnsavesIt() {
        HomeActivity home = launchHome();
        press(open(home, 0));
        press(open(home, 1));
        DetailActivity page = open(home, 0);
        assertEquals("Unsave", bookmark(page));
        press(page);
        assertEquals("Save", bookmark(page));

        pickBottomItem(home, R.id.bnv_saved_menu);
        assertEquals(List.of("Quiet Harbor", "6.1"), shown(home, "Quiet Harbor"));
    }

    /** Refresh: a save or unsave rebuilds the open Saved tab of the home behind the page, only that tab, and not after the home is gone. */
    @Test
    public void savingRefreshesTheOpenSavedTab() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        shown(home, "Quiet Harbor");
        press(open(home, 0));
        assertEquals(20, count(list(home)));
        assertEquals("Now Showing", texts(home.findViewById(R.id.tabs_home_list)).get(0));

        pickBottomItem(home, R.id.bnv_saved_menu);
        shown(home, "The Lantern Keeper");
        DetailActivity page = open(home, 0);
        controller.pause().stop();
        press(page);
        controller.start().resume();
        shown(home, "No data");
        controller.pause().stop();
        press(page);
        controller.start().resume();
        assertEquals(List.of("The Lantern Keeper", "7.8"), shown(home, "The Lantern Keeper"));

        ViewPager pager = home.findViewById(R.id.vp_home_list);
        Object adapter = pager.getAdapter();
        controller.pause().stop().destroy();
        press(page);
        assertSame(adapter, pager.getAdapter());
    }

    /** Taps the title at position in home's first list and waits for its page. */
    private static DetailActivity open(HomeActivity home, int position) {
        tap(list(home), position);
        DetailActivity page = follow(home, DetailActivity.class);
        waitFor("the page", () -> page.findViewById(R.id.layout_bookmark).hasOnClickListeners());
        return page;
    }

    /** Presses the page's bookmark button and waits for the write. */
    private static void press(Activity page) {
        page.findViewById(R.id.layout_bookmark).performClick();
        settle();
    }

    private static String bookmark(Activity page) {
        return ((TextView) page.findViewById(R.id.saved_text)).getText().toString();
    }

    private static RecyclerView list(HomeActivity home) {
        return lists(home, R.id.vp_home_list).get(0);
    }

    /** Waits until home shows the text and every read it asked for has arrived; the first list's texts. */
    private static List<String> shown(HomeActivity home, String text) {
        waitFor(text, () -> shows(home, text));
        settle();
        return texts(list(home));
    }

    /** Waits for the watchlist reads and writes asked for so far: they run in order. */
    private static void settle() {
        boolean[] done = {false};
        Realm.getDefaultInstance().executeTransactionAsync(realm -> { }, () -> done[0] = true);
        waitFor("the watchlist", () -> done[0]);
    }
}

/*
 * Launches the home screen, waits until both tab lists hold rows, then prints and checks the
 * toolbar title, the two tab labels and the leading rows of each list. It then scrolls Now Showing
 * to its end and waits for the list to grow from 20 to 24 rows, which shows that reaching the last
 * row fetches and appends a next page.
 */
package calrafen.nugroho.mywatchlist.view.activity;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.StandInTest;

/**
 * The start: the launcher opens on the Movies page. Run alone, it prints what the page shows.
 */
public class HomeActivityTest extends StandInTest {

    @Test
    public void opensOnMoviesWithNowShowingAndComingSoon() {
        // setup() takes the activity through create, start and resume, so its lists start loading
        // here.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<RecyclerView> lists = lists(activity, R.id.vp_home_list);
        // The lists fill asynchronously, so reading them before both counts exceed zero would find
        // empty lists.
        waitFor("both tabs' lists", () -> lists.size() == 2 && count(lists.get(0)) > 0 && count(lists.get(1)) > 0);

        Toolbar toolbar = activity.findViewById(R.id.toolbar_home);
        TabLayout tabs = activity.findViewById(R.id.tabs_home_list);
        System.out.println("Title: " + toolbar.getTitle());
        for (int i = 0; i < tabs.getTabCount(); i++)
            System.out.println("Tab " + tabs.getTabAt(i).getText() + ": " + texts(lists.get(i)));
        assertEquals("Movie", toolbar.getTitle().toString());
        assertEquals("Now Showing", tabs.getTabAt(0).getText().toString());
        assertEquals("Coming Soon", tabs.getTabAt(1).getText().toString());
        // The first row contributes its title and 7.8 before the second row's title begins.
        assertEquals(List.of("The Lantern Keeper", "7.8", "Quiet Harbor"), texts(lists.get(0)).subList(0, 3));
        assertEquals("The Last Cartographer", texts(lists.get(1)).get(0));
        assertEquals(20, count(lists.get(0)));

        RecyclerView nowShowing = lists.get(0);
        // Position 19 is the last of the 20 first-page rows, and reaching it asks for the next
        // page, which brings the count to 24.
        nowShowing.scrollToPosition(19);
        waitFor("the second page", () -> count(nowShowing) == 24);
        // Scrolling onto position 20 lays out the first appended row, so its title can be read.
        nowShowing.scrollToPosition(20);
        waitFor("the second page shown", () -> texts(nowShowing).contains("Little Brass Band"));
        System.out.println("Now Showing after scrolling: " + count(nowShowing) + " titles; the 21st shows " + texts(nowShowing));
    }
}

package calrafen.nugroho.mywatchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import calrafen.nugroho.mywatchlist.view.activity.HomeActivity;
import io.realm.Realm;
import tmdb.TmdbServer;

/**
 * Runs the app's own code under Robolectric against the TMDB stand-in, started for each test
 * class on a free port, with an empty watchlist for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    private static TmdbServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TmdbServer(0);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void emptyWatchlist() {
        System.setProperty("tmdb.base.url", server.baseUrl());
        Realm.getDefaultInstance().deleteAll();
    }

    /** Points the app's next requests at a port where nothing listens, as if the network were gone. */
    protected static void cutNetwork() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("tmdb.base.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    /** Runs the main looper, its clock going on, until the condition holds: the app's callbacks and
     * frames arrive there. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews below root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }

    protected static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** The next activity the given one started. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the launcher and waits for its first list. */
    protected static HomeActivity launchHome() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("the first list", () -> !lists(activity, R.id.vp_home_list).isEmpty()
                && count(lists(activity, R.id.vp_home_list).get(0)) > 0);
        return activity;
    }

    protected static void pickDrawerItem(HomeActivity activity, int menuId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view_home);
        navigationView.getMenu().performIdentifierAction(menuId, 0);
    }

    protected static void pickBottomItem(HomeActivity activity, int menuId) {
        BottomNavigationView bottomNavigationView = activity.findViewById(R.id.bnv_home);
        bottomNavigationView.setSelectedItemId(menuId);
    }

    /** Starts, as the system would, the activity that the given one asked for. */
    protected static <T extends Activity> T follow(Activity from, Class<T> activityClass) {
        Intent intent = nextStarted(from);
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** The lists of a pager's pages, page by page. */
    protected static List<RecyclerView> lists(Activity activity, int pagerId) {
        List<RecyclerView> lists = new ArrayList<>();
        ViewGroup pager = activity.findViewById(pagerId);
        for (int i = 0; i < pager.getChildCount(); i++)
            lists.add(pager.getChildAt(i).findViewById(R.id.rv_movie_list));
        return lists;
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Scrolls the item at position into view and taps it. */
    protected static void tap(RecyclerView list, int position) {
        item(list, position).performClick();
    }

    /** The text of the given view in every item of the list, scrolling each into view. */
    protected static List<String> itemTexts(RecyclerView list, int textId) {
        return itemTexts(list, textId, count(list));
    }

    /** The text of the given view in the first n items of the list, scrolling each into view. */
    protected static List<String> itemTexts(RecyclerView list, int textId, int n) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < n; i++)
            texts.add(((TextView) item(list, i).findViewById(textId)).getText().toString());
        return texts;
    }

    /** The view of the item at position, scrolled into view. */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

/*
 * Checks the TV show page reached from Airing Today in the TV section, and the same page opened
 * straight from an intent carrying TVIDData. openShow launches home and switches to TV once per
 * test, then keeps home in a field so later shows are tapped from the same list. await holds until
 * the title shows and the loading bar is gone. After that the tests read genres, counts, credit
 * lists, videos, the bookmark state stored in Realm and the share intent.
 */
package calrafen.nugroho.mywatchlist.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.StandInTest;
import calrafen.nugroho.mywatchlist.database.model.SavedTV;
import io.realm.Realm;

/**
 * The TV show page: drawer "TV", a show tapped in Airing Today (Harbor Nine first, The Dovetail
 * Agency fourth, without credits or videos).
 */
public class TVDetailTest extends StandInTest {

    /**
     * Null until a test's first openShow. JUnit creates a new instance for each test, so each test
     * starts from a fresh home.
     */
    private HomeActivity home;

    /** Opens the show at position in Airing Today and waits for its page. */
    private DetailActivity openShow(int position, String title) {
        if (home == null) {
            home = launchHome();
            pickDrawerItem(home, R.id.nav_tv_menu);
            // The list fills asynchronously, and Harbor Nine is its first show.
            waitFor("Airing Today", () -> texts(lists(home, R.id.vp_home_list).get(0)).contains("Harbor Nine"));
        }
        // A second call skips the launch and taps another row of the same Airing Today list.
        tap(lists(home, R.id.vp_home_list).get(0), position);
        return await(follow(home, DetailActivity.class), title);
    }

    /** Waits until the page shows the show and all its lists have arrived. */
    private static DetailActivity await(DetailActivity detail, String title) {
        // The title alone can show before the lists load, so the loading bar must also be gone
        // before tests read the lists.
        waitFor(title, () -> shows(detail, title) && detail.findViewById(R.id.pb_loading_data).getVisibility() == View.GONE);
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Shows title, genres, episodes and seasons, rating, first air date, synopsis, networks, status; also when opened by id. */
    @Test
    public void showsTheShowFromTheListAndById() {
        DetailActivity detail = openShow(0, "Harbor Nine");
        // Each genre and network is followed by its separator, which gives the trailing space and
        // comma.
        assertEquals("Drama Crime ", text(detail, R.id.txt_genre));
        assertEquals("Episodes: 30, Seasons: 3", text(detail, R.id.txt_episode_season));
        assertEquals("7.9", text(detail, R.id.txt_rating));
        assertEquals("September 2017", text(detail, R.id.txt_first_release));
        assertEquals("Nine families share one pier and all of its secrets.", text(detail, R.id.txt_sypnosis));
        assertEquals("Harborline, ", text(detail, R.id.txt_network));
        assertEquals("Returning Series", text(detail, R.id.txt_series_status));
        assertFalse(visible(detail, R.id.txt_no_data));

        // Opening by id alone, without the list, must load the same show.
        Intent byId = new Intent(home, DetailActivity.class).putExtra("TVIDData", "201");
        DetailActivity credit = await(Robolectric.buildActivity(DetailActivity.class, byId).setup().get(), "Harbor Nine");
        assertEquals("7.9", text(credit, R.id.txt_rating));
        assertEquals("Episodes: 30, Seasons: 3", text(credit, R.id.txt_episode_season));
    }

    /** Cast, crew and videos: first items, "more" buttons, taps to a person, a video and the full lists; "no …" texts without credits. */
    @Test
    public void listsCastCrewAndVideos() {
        DetailActivity detail = openShow(0, "Harbor Nine");
        RecyclerView cast = detail.findViewById(R.id.rv_cast_list), crew = detail.findViewById(R.id.rv_crew_list),
            videos = detail.findViewById(R.id.rv_video_list);
        // getChildCount counts rows that are laid out, which getChildAt below needs. count checks
        // the adapter's totals.
        waitFor("the lists' rows", () -> cast.getChildCount() > 0 && crew.getChildCount() > 0 && videos.getChildCount() > 0);
        assertEquals(5, count(cast));
        assertEquals(5, count(crew));
        assertEquals(2, count(videos));
        // The first cast row gives the name, then the character.
        assertEquals(List.of("Mara Ellwood", "Rosa Mendel"), texts(cast.getChildAt(0)));
        assertEquals(List.of("Mara Ellwood", "Creator"), texts(crew.getChildAt(0)));
        assertTrue(visible(detail, R.id.btn_more_cast) && visible(detail, R.id.btn_more_crew));
        assertFalse(visible(detail, R.id.txt_no_cast) || visible(detail, R.id.txt_no_crew) || visible(detail, R.id.txt_no_video));

        // Cast row 1 opens person 502 and crew row 3 opens person 505.
        tap(cast, 1);
        assertEquals("502", nextStarted(detail).getStringExtra("PeopleIDData"));
        tap(crew, 3);
        assertEquals("505", nextStarted(detail).getStringExtra("PeopleIDData"));
        tap(videos, 0);
        Intent video = nextStarted(detail);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=H9Tr4il3r01", video.getDataString());

        detail.findViewById(R.id.btn_more_cast).performClick();
        DataInfoActivity allCast = follow(detail, DataInfoActivity.class);
        RecyclerView all = allCast.findViewById(R.id.rv_collection_list);
        // The full cast has 6 rows, one more than the five-row preview.
        waitFor("the full cast", () -> count(all) == 6 && all.getChildCount() > 0);
        assertEquals("Harbor Nine", allCast.getSupportActionBar().getTitle().toString());
        assertTrue(shows(allCast, "Cast"));
        assertEquals(List.of("Mara Ellwood", "Rosa Mendel"), texts(all.getChildAt(0)));
        // The crew's More is clicked on the show page, which is still running under the full-cast
        // list.
        detail.findViewById(R.id.btn_more_crew).performClick();
        DataInfoActivity allCrew = follow(detail, DataInfoActivity.class);
        RecyclerView allCrewList = allCrew.findViewById(R.id.rv_collection_list);
        waitFor("the full crew", () -> count(allCrewList) == 6);
        assertTrue(shows(allCrew, "Crew"));

        // The fourth show has no credits or videos. Reusing home keeps the TV section open.
        DetailActivity bare = openShow(3, "The Dovetail Agency");
        assertTrue(shows(bare, "No cast") && shows(bare, "No crew") && shows(bare, "No video"));
        // With no rows the list itself is hidden and no More button shows.
        assertFalse(visible(bare, R.id.btn_more_cast) || visible(bare, R.id.btn_more_crew) || visible(bare, R.id.rv_cast_list));
    }

    /** The bookmark button saves and unsaves the show, its label and icon naming the next action; share sends the show's address. */
    @Test
    public void savesUnsavesAndShares() {
        DetailActivity detail = openShow(0, "Harbor Nine");
        // The label and icon name the next action: Save while the show is not saved.
        assertBookmark(detail, "Save", R.drawable.ic_bookmark_white_24px);
        detail.findViewById(R.id.layout_bookmark).performClick();
        assertBookmark(detail, "Unsave", R.drawable.ic_bookmark_border_white_24px);
        // The saved state is checked in Realm, not only on the button, and can land after the
        // click.
        waitFor("the show saved", () -> isSaved("201"));

        Intent same = detail.getIntent();
        // A new page built from the same intent reads the stored state, so it starts on Unsave.
        DetailActivity again = await(Robolectric.buildActivity(DetailActivity.class, same).setup().get(), "Harbor Nine");
        assertBookmark(again, "Unsave", R.drawable.ic_bookmark_border_white_24px);
        again.findViewById(R.id.layout_bookmark).performClick();
        assertBookmark(again, "Save", R.drawable.ic_bookmark_white_24px);
        waitFor("the show unsaved", () -> !isSaved("201"));
        // A third click shows that saving works again after an unsave.
        again.findViewById(R.id.layout_bookmark).performClick();
        assertBookmark(again, "Unsave", R.drawable.ic_bookmark_border_white_24px);
        waitFor("the show saved again", () -> isSaved("201"));

        detail.findViewById(R.id.layout_share).performClick();
        Intent chooser = nextStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://www.themoviedb.org/tv/201", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static boolean isSaved(String id) {
        // Queries the default Realm for a SavedTV row with this id, and findFirst gives null when
        // there is none.
        return Realm.getDefaultInstance().where(SavedTV.class).equalTo("id", id).findFirst() != null;
    }

    private static void assertBookmark(Activity detail, String label, int icon) {
        assertEquals(label, text(detail, R.id.saved_text));
        // Icons are compared by the resource id recorded when the drawable was created.
        assertEquals(icon, shadowOf(((ImageView) detail.findViewById(R.id.saved_image)).getDrawable()).getCreatedFromResId());
    }
}

package calrafen.nugroho.mywatchlist.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import java.util.List;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.StandInTest;

/**
 * A film's page, opened from Now Showing: details, cast, crew, videos, reviews, share and the full
 * lists.
 */
public class MovieDetailTest extends StandInTest {

    /** Taps the film at position in Now Showing and waits for its page to replace the spinner. */
    private static DetailActivity openFilm(int position) {
        HomeActivity home = launchHome();
        tap(lists(home, R.id.vp_home_list).get(0), position);
        DetailActivity detail = follow(home, DetailActivity.class);
        waitFor("the film's page", () -> page(detail).findViewById(R.id.movie_detail_layout).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The fragment's own view; its CoordinatorLayout shares the activity container's id. */
    private static View page(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.movie_detail_layout).getView();
    }

    private static RecyclerView list(AppCompatActivity activity, int id) {
        return page(activity).findViewById(id);
    }

    /** Opening a film shows its details from the catalog once the spinner has gone. */
    @Test
    public void showsTheFilmsDetails() {
        DetailActivity detail = openFilm(0);
        List<String> texts = texts(page(detail));
        for (String text : new String[]{"The Lantern Keeper", "Drama Fantasy ", "124", "March 2020", "7.8",
                "Some lights are kept, not lit.", "A lighthouse keeper's daughter finds the lamp answers only to her."})
            assertTrue(text + " in " + texts, texts.contains(text));
        assertEquals(View.GONE, page(detail).findViewById(R.id.pb_loading_data).getVisibility());
        assertFalse(shows(detail, "The movie could not be loaded."));
    }

    /** Cast, crew, videos and reviews show their first items, their "no" texts when empty, and "more" past five. */
    @Test
    public void showsCastCrewVideosAndReviews() {
        DetailActivity lantern = openFilm(0);
        waitFor("the lists", () -> count(list(lantern, R.id.rv_review_list)) > 0);
        assertEquals(List.of("Mara Ellwood", "Wren Hallow"), texts(list(lantern, R.id.rv_cast_list)).subList(0, 2));
        assertEquals(List.of("Idris Okonkwo-Hale", "Director"), texts(list(lantern, R.id.rv_crew_list)).subList(0, 2));
        assertEquals("quietreel", texts(list(lantern, R.id.rv_review_list)).get(0));
        assertEquals(5, count(list(lantern, R.id.rv_cast_list)));
        assertEquals(3, count(list(lantern, R.id.rv_video_list)));
        for (int id : new int[]{R.id.btn_more_cast, R.id.btn_more_crew, R.id.btn_more_review})
            assertEquals(View.VISIBLE, page(lantern).findViewById(id).getVisibility());
        assertFalse(shows(lantern, "No cast"));

        DetailActivity harbor = openFilm(1);
        assertTrue(shows(harbor, "Quiet Harbor"));
        for (String text : new String[]{"No cast", "No crew", "No video", "No review"})
            assertTrue(text, shows(harbor, text));
        assertFalse(shows(harbor, "More..."));

        DetailActivity meridian = openFilm(2);
        assertTrue(shows(meridian, "Dispatcher Kell") && shows(meridian, "No crew"));
        assertFalse(shows(meridian, "More..."));
    }

    /** Tapping a cast member opens that person's page. */
    @Test
    public void castMemberOpensThePerson() {
        DetailActivity detail = openFilm(0);
        tap(list(detail, R.id.rv_cast_list), 1);
        Intent intent = nextStarted(detail);
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("502", intent.getStringExtra("PeopleIDData"));
    }

    /** Tapping a video opens its YouTube page. */
    @Test
    public void videoOpensYouTube() {
        DetailActivity detail = openFilm(0);
        tap(list(detail, R.id.rv_video_list), 0);
        Intent intent = nextStarted(detail);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.youtube.com/watch?v=LkTr4il3r01", intent.getDataString());
    }

    /** Share offers the film's themoviedb.org address through a chooser. */
    @Test
    public void shareSendsTheFilmsAddress() {
        DetailActivity detail = openFilm(0);
        page(detail).findViewById(R.id.layout_share).performClick();
        Intent chooser = nextStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://www.themoviedb.org/movie/101", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** "More" cast lists every cast member under the film's title; a row opens the person; Up goes back. */
    @Test
    public void moreCastListsEveryone() {
        DetailActivity detail = openFilm(0);
        page(detail).findViewById(R.id.btn_more_cast).performClick();
        DataInfoActivity all = follow(detail, DataInfoActivity.class);
        RecyclerView rows = all.findViewById(R.id.rv_collection_list);
        waitFor("the full list", () -> count(rows) > 0);
        assertEquals("The Lantern Keeper", all.getSupportActionBar().getTitle().toString());
        assertTrue(shows(all, "Cast"));
        assertEquals(7, count(rows));
        tap(rows, 6);
        assertTrue(texts(rows).contains("Marisol"));
        Intent person = nextStarted(all);
        assertEquals(DetailActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("507", person.getStringExtra("PeopleIDData"));

        shadowOf(all).clickMenuItem(android.R.id.home);
        assertTrue(all.isFinishing());
    }
}

/*
 * Checks the popular-people list opened from the drawer and a person's page reached from it or
 * from a film's cast. openPeople and openPerson chain the screens: first home, then the people
 * list once it has visible rows, then the tapped person's page once shown finds its layout
 * visible. On the page each of the four credit lists previews five rows with a More button, its
 * rows open the credited film or show by id, and each More opens a full list whose last row is
 * tapped. textsOf and image reduce views to texts or drawable resource ids for compact
 * comparisons.
 */
package calrafen.nugroho.mywatchlist.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.StandInTest;

/**
 * Popular people and a person's page: drawer "People", a person's details and credits, and the
 * full filmography lists.
 */
public class PeopleTest extends StandInTest {

    /** Drawer "People" lists popular people with what each is known for; Up goes back home. */
    @Test
    public void drawerPeopleListsPopularPeople() {
        PeopleListActivity people = openPeople();
        RecyclerView list = people.findViewById(R.id.rv_collection_list);
        assertEquals("People", people.getSupportActionBar().getTitle().toString());
        // Eight people are listed. Each row gives a name and then the titles it is known for,
        // joined by a newline.
        assertEquals(8, count(list));
        assertEquals(List.of("Popular People"), textsOf(people, R.id.txt_all_collection_label));
        assertEquals(List.of("Mara Ellwood", "Neon Pilgrims\nHarbor Nine", "Idris Okonkwo-Hale", "Harbor Nine\nThe Lantern Keeper"),
                texts(list).subList(0, 4));
        // The Up arrow is clicked as a view, because the action bar exposes it with no id of its
        // own.
        upButton(people).performClick();
        // The list's fragment takes Up as Back: the list finishes, uncovering home below it.
        assertTrue(people.isFinishing());
    }

    /** A tapped person opens their page: details, the four credit lists and the totals; by id too. */
    @Test
    public void personPageShowsDetailsAndCredits() {
        DetailActivity mara = openPerson(0);
        // textsOf returns texts in the order of the ids passed, so the expected list follows that
        // order: name, birthday, birthplace, alias, roles 14, filmography 12 and biography.
        assertEquals(List.of("Mara Ellwood", "June 1984", "Port Allin, Maine, USA", "Mara E. Ellwood", "14", "12",
                "Mara Ellwood is an American actress and producer who began on stage in coastal repertory theatre before her screen breakthrough."),
                textsOf(mara, R.id.txt_people_name, R.id.txt_birthday, R.id.txt_birthplace, R.id.txt_also_known_as,
                        R.id.txt_roles, R.id.txt_filmography, R.id.txt_biography));
        // Each pair joins a credit list with its More button, and first[i] holds the first two
        // texts of that list's first row.
        int[][] lists = {{R.id.rv_movie_cast_list, R.id.btn_more_movie_casts}, {R.id.rv_movie_filmography_list, R.id.btn_more_movie_filmography},
                {R.id.rv_tv_show_cast_list, R.id.btn_more_tv_show_casts}, {R.id.rv_tv_filmography_list, R.id.btn_more_tv_filmography}};
        String[][] first = {{"The Lantern Keeper", "Wren Hallow"}, {"A Map of Small Things", "Producer"}, {"Harbor Nine", "Rosa Mendel"}, {"Harbor Nine", "Creator"}};
        for (int i = 0; i < 4; i++) {
            RecyclerView list = mara.findViewById(lists[i][0]);
            // Every preview shows five rows and, with more available, a visible More button.
            assertEquals(5, count(list));
            assertEquals(List.of(first[i]), texts(list).subList(0, 2));
            assertEquals(View.VISIBLE, mara.findViewById(lists[i][1]).getVisibility());
        }
        // With credits in every list, none of the empty-list texts may show.
        for (String none : new String[]{"No movie casts", "No movie filmography", "No TV show casts", "No TV filmography"})
            assertFalse(none, shows(mara, none));

        // Position 7 is the last of the eight people, a person with no credits.
        DetailActivity otto = openPerson(7);
        assertEquals(List.of("Otto Marsh-Lindqvist", "0", "0"), textsOf(otto, R.id.txt_people_name, R.id.txt_roles, R.id.txt_filmography));
        // The message is the text itself. Every "No …" text must show and "More" must not, since
        // the expected value is true for all but "More".
        for (String none : new String[]{"No movie casts", "No movie filmography", "No TV show casts", "No TV filmography", "More"})
            assertEquals(none, !none.equals("More"), shows(otto, none));
        // Otto has no wide image: no cover is asked for, so it keeps its placeholder once his profile's load has failed.
        waitFor("Otto's profile image", () -> image(otto, R.id.iv_main_people_poster) == R.drawable.ic_error_outline_black_48px);
        // The cover keeps the cached icon, the placeholder it holds when no cover image is
        // requested.
        assertEquals(R.drawable.ic_cached_black_48px, image(otto, R.id.iv_cover_people));

        // Second route: the same person reached through the first cast row of a film.
        HomeActivity home = launchHome();
        tap(lists(home, R.id.vp_home_list).get(0), 0);
        DetailActivity film = follow(home, DetailActivity.class);
        RecyclerView cast = film.findViewById(R.id.rv_cast_list);
        waitFor("the film's cast", () -> count(cast) > 0);
        tap(cast, 0);
        // The person's page is waited for before its texts are compared.
        DetailActivity maraById = shown(follow(film, DetailActivity.class));
        assertEquals("501", maraById.getIntent().getStringExtra("PeopleIDData"));
        // Both routes must render identical texts, so the page does not depend on how it was
        // opened.
        assertEquals(texts(mara.findViewById(R.id.people_detail_layout)), texts(maraById.findViewById(R.id.people_detail_layout)));
    }

    /** A tapped film credit opens that film, a tapped show credit that show. */
    @Test
    public void creditOpensItsTitle() {
        DetailActivity mara = openPerson(0);
        // Each row holds a list id, the row to tap, the extra key and the expected id. Films use
        // MovieIDData and shows use TVIDData.
        Object[][] taps = {{R.id.rv_movie_cast_list, 1, "MovieIDData", "103"}, {R.id.rv_movie_filmography_list, 0, "MovieIDData", "109"},
                {R.id.rv_tv_show_cast_list, 1, "TVIDData", "203"}, {R.id.rv_tv_filmography_list, 0, "TVIDData", "201"}};
        for (Object[] t : taps) {
            tap(mara.findViewById((int) t[0]), (int) t[1]);
            Intent intent = nextStarted(mara);
            assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
            // Exactly one extra, so the opened page gets only the film or show id and no other id.
            assertEquals(1, intent.getExtras().size());
            assertEquals(t[3], intent.getStringExtra((String) t[2]));
        }
    }

    /** "More" lists every credit under the person's name and the list's label; a title there opens it. */
    @Test
    public void moreListsTheWholeFilmography() {
        DetailActivity mara = openPerson(0);
        // Each row holds the More button, the label shown, the full count, the title of the last
        // row, the extra key and the id it opens.
        Object[][] mores = {{R.id.btn_more_movie_casts, "Movie Casts", 8, "Neon Pilgrims", "MovieIDData", "143"},
                {R.id.btn_more_movie_filmography, "Movie Filmography", 6, "Gravel and Grace", "MovieIDData", "145"},
                {R.id.btn_more_tv_show_casts, "TV Show Casts", 6, "Orbital Kitchen", "TVIDData", "211"},
                {R.id.btn_more_tv_filmography, "TV Filmography", 6, "Orbital Kitchen", "TVIDData", "211"}};
        for (Object[] m : mores) {
            mara.findViewById((int) m[0]).performClick();
            DataInfoActivity info = follow(mara, DataInfoActivity.class);
            RecyclerView list = info.findViewById(R.id.rv_collection_list);
            // Last index from the count: Movie Casts has 8 rows, so position 7.
            int last = (int) m[2] - 1;
            assertEquals("Mara Ellwood", info.getSupportActionBar().getTitle().toString());
            assertEquals(m[1], ((TextView) info.findViewById(R.id.txt_all_collection_label)).getText().toString());
            assertEquals(m[2], count(list));
            tap(list, last);
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // this read needs the last row on screen after the tap.
            assertEquals(m[3], ((TextView) list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.txt_data_info_first)).getText().toString());
            Intent intent = nextStarted(info);
            assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(1, intent.getExtras().size());
            assertEquals(m[5], intent.getStringExtra((String) m[4]));
        }
    }

    private static PeopleListActivity openPeople() {
        HomeActivity home = launchHome();
        pickDrawerItem(home, R.id.nav_people_menu);
        PeopleListActivity people = follow(home, PeopleListActivity.class);
        RecyclerView list = people.findViewById(R.id.rv_collection_list);
        // The list must both hold rows and be visible before a row can be tapped.
        waitFor("the popular people", () -> count(list) > 0 && list.getVisibility() == View.VISIBLE);
        return people;
    }

    /** Taps the popular person at position and waits for their page. */
    private static DetailActivity openPerson(int position) {
        PeopleListActivity people = openPeople();
        tap(people.findViewById(R.id.rv_collection_list), position);
        return shown(follow(people, DetailActivity.class));
    }

    private static DetailActivity shown(DetailActivity detail) {
        // Callers read the page's texts right away, so the wait covers the layout turning visible.
        waitFor("the person's page", () -> detail.findViewById(R.id.people_detail_layout).getVisibility() == View.VISIBLE);
        return detail;
    }

    private static List<String> textsOf(Activity activity, int... ids) {
        String[] texts = new String[ids.length];
        // A missing id makes findViewById return null and the cast line throw, and a view that is
        // not a TextView throws ClassCastException.
        for (int i = 0; i < ids.length; i++) texts[i] = ((TextView) activity.findViewById(ids[i])).getText().toString();
        return List.of(texts);
    }

    private static int image(Activity activity, int id) {
        // Compares by the resource id Robolectric recorded when the drawable was created, so icons
        // compare as ints.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The action bar's Up arrow. */
    private static View upButton(AppCompatActivity activity) {
        // The Up arrow is found as the first ImageButton child of the support action bar.
        ViewGroup bar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton) return bar.getChildAt(i);
        // Reaching this line means the bar has no ImageButton, so the test fails with this
        // message.
        throw new AssertionError("no Up arrow");
    }
}

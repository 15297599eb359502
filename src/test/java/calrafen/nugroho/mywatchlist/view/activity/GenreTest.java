package calrafen.nugroho.mywatchlist.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.StandInTest;
import calrafen.nugroho.mywatchlist.data.model.MovieData;

/**
 * Genres from the drawer: the genre lists, one genre's Popular and Top Rated films, the grid/list
 * toggle there.
 */
public class GenreTest extends StandInTest {
    private static final List<String> DRAMA_POPULAR = List.of("The Lantern Keeper", "Quiet Harbor",
            "Salt and Cinder", "A Map of Small Things", "The Beekeeper's Winter", "Static Hearts", "Winter Ledger",
            "Marigold Junction", "The Ferryman's Daughter", "Ember Falls", "Little Brass Band", "Gravel and Grace",
            "Saffron Road", "Forty Winters");
    private static final List<String> DRAMA_TOP_RATED = List.of("The Beekeeper's Winter", "Marigold Junction",
            "Gravel and Grace", "The Lantern Keeper", "A Map of Small Things", "Little Brass Band", "Forty Winters",
            "Winter Ledger", "Salt and Cinder", "The Ferryman's Daughter", "Saffron Road", "Ember Falls",
            "Quiet Harbor", "Static Hearts");

    /** Drawer "Movie genres" / "TV genres" list every genre under the all-genres label; Up goes back. */
    @Test
    public void drawerListsMovieAndTVGenres() {
        HomeActivity home = launchHome();
        pickDrawerItem(home, R.id.nav_movie_genre_menu);
        GenreActivity movieGenres = follow(home, GenreActivity.class);
        assertEquals("Genre", movieGenres.getSupportActionBar().getTitle().toString());
        assertEquals("All movie genres", label(movieGenres));
        assertEquals(List.of("Action", "Adventure", "Animation", "Comedy", "Crime", "Drama", "Fantasy", "Horror",
                "Mystery", "Romance", "Science Fiction", "Thriller"), itemTexts(genreList(movieGenres), R.id.txt_genre_name));

        // Up is shown and handled; it leads to the manifest's parent, HomeActivity.
        assertTrue((movieGenres.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(shadowOf(movieGenres).clickMenuItem(android.R.id.home));
        assertEquals(HomeActivity.class.getName(), movieGenres.getSupportParentActivityIntent().getComponent().getClassName());

        pickDrawerItem(home, R.id.nav_tv_genre_menu);
        GenreActivity tvGenres = follow(home, GenreActivity.class);
        assertEquals("All TV genres", label(tvGenres));
        assertEquals(List.of("Action & Adventure", "Animation", "Comedy", "Crime", "Documentary", "Drama", "Mystery",
                "Sci-Fi & Fantasy"), itemTexts(genreList(tvGenres), R.id.txt_genre_name));
    }

    /** Without the network the genre list says it has no data, in place of loading for ever. */
    @Test
    public void genresWithoutNetworkShowNoData() throws Exception {
        HomeActivity home = launchHome();
        cutNetwork();
        pickDrawerItem(home, R.id.nav_movie_genre_menu);
        GenreActivity movieGenres = follow(home, GenreActivity.class);
        waitFor("the no-data label", () -> shows(movieGenres, "No data"));
    }

    /** A tapped genre shows its name, tabs Popular / Top Rated with only its titles in each order, more on scroll; a title opens its page; Up goes back. */
    @Test
    public void genreShowsItsPopularAndTopRatedTitles() {
        GenreContentActivity drama = openGenre(R.id.nav_movie_genre_menu, 5);
        assertEquals("Drama", drama.getSupportActionBar().getTitle().toString());
        TabLayout tabs = drama.findViewById(R.id.tabs_movie_list);
        assertEquals("Popular", tabs.getTabAt(0).getText().toString());
        assertEquals("Top Rated", tabs.getTabAt(1).getText().toString());
        List<RecyclerView> lists = genreLists(drama);
        assertEquals(DRAMA_POPULAR, itemTexts(lists.get(0), R.id.txt_item_title));
        assertEquals(DRAMA_TOP_RATED, itemTexts(lists.get(1), R.id.txt_item_title));

        tap(lists.get(0), 0);
        Intent detail = nextStarted(drama);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        MovieData movie = detail.getParcelableExtra("MovieData");
        assertEquals("101", movie.getId());
        assertEquals("The Lantern Keeper", movie.getOriginalTitle());

        // Adventure has 21 films: scrolling near a tab's end loads the 21st, in that tab's order.
        List<RecyclerView> adventure = genreLists(openGenre(R.id.nav_movie_genre_menu, 1));
        for (int tab = 0; tab < 2; tab++) {
            RecyclerView list = adventure.get(tab);
            assertEquals(20, count(list));
            list.scrollToPosition(19);
            waitFor("the next page", () -> count(list) == 21);
            assertEquals(tab == 0 ? "Pocket Thunder" : "Moth Parade", itemTexts(list, R.id.txt_item_title).get(20));
        }

        GenreContentActivity tvDrama = openGenre(R.id.nav_tv_genre_menu, 5);
        assertEquals("Drama", tvDrama.getSupportActionBar().getTitle().toString());
        List<RecyclerView> tvLists = genreLists(tvDrama);
        assertEquals(List.of("Harbor Nine", "Switchyard"), itemTexts(tvLists.get(0), R.id.txt_item_title).subList(0, 2));
        assertEquals(List.of("Dominion of Bees", "The Weaver Sisters"), itemTexts(tvLists.get(1), R.id.txt_item_title).subList(0, 2));

        // Up goes back, as Back does.
        assertTrue(shadowOf(tvDrama).clickMenuItem(android.R.id.home));
        assertTrue(tvDrama.isFinishing());
    }

    /** The toolbar item of a genre's screen switches its lists between grid and list and back. */
    @Test
    public void toolbarItemTogglesGridAndList() {
        GenreContentActivity drama = openGenre(R.id.nav_movie_genre_menu, 5);
        assertTrue(genreLists(drama).get(0).getLayoutManager() instanceof GridLayoutManager);
        Toolbar toolbar = drama.findViewById(R.id.toolbar_movie_list);

        toolbar.getMenu().performIdentifierAction(R.id.view_mode_item_menu, 0);
        waitFor("the list layout", () -> !(genreLists(drama).get(0).getLayoutManager() instanceof GridLayoutManager)
                && !(genreLists(drama).get(1).getLayoutManager() instanceof GridLayoutManager));
        assertEquals(DRAMA_POPULAR.subList(0, 3), itemTexts(genreLists(drama).get(0), R.id.txt_item_title).subList(0, 3));

        toolbar.getMenu().performIdentifierAction(R.id.view_mode_item_menu, 0);
        waitFor("the grid layout", () -> genreLists(drama).get(0).getLayoutManager() instanceof GridLayoutManager);
    }

    /** Opens the drawer's genre list and taps the genre at position. */
    private static GenreContentActivity openGenre(int drawerItem, int position) {
        HomeActivity home = launchHome();
        pickDrawerItem(home, drawerItem);
        GenreActivity genres = follow(home, GenreActivity.class);
        tap(genreList(genres), position);
        return follow(genres, GenreContentActivity.class);
    }

    private static RecyclerView genreList(GenreActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_collection_list);
        waitFor("the genres", () -> count(list) > 0);
        return list;
    }

    private static String label(GenreActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_all_collection_label)).getText().toString();
    }

    /** Both tabs' lists, once each shows titles with a layout manager. */
    private static List<RecyclerView> genreLists(GenreContentActivity activity) {
        waitFor("both tabs' lists", () -> lists(activity, R.id.vp_movie_list).size() == 2
                && lists(activity, R.id.vp_movie_list).stream().allMatch(l -> count(l) > 0 && l.getLayoutManager() != null));
        return lists(activity, R.id.vp_movie_list);
    }
}

/*
 * Shows a genre list whose data source depends on the launching intent. A movie-genre extra builds
 * a movie view model and a TV-genre extra builds a TV view model. Either one is injected into a
 * new GenreListFragment, which a fragment shifter places in the genre list container.
 */
package calrafen.nugroho.mywatchlist.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.helper.fragmentShifter.DefaultFragmentShifter;
import calrafen.nugroho.mywatchlist.helper.fragmentShifter.FragmentShifter;
import calrafen.nugroho.mywatchlist.view.fragment.GenreListFragment;
import calrafen.nugroho.mywatchlist.viewModelController.GenreListFragment.GenreInMovieListFragment.GenreInMovieListViewModel;
import calrafen.nugroho.mywatchlist.viewModelController.GenreListFragment.GenreInTVListFragment.GenreInTVListViewModel;

public class GenreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genre_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.genre_label);
        // Only the presence of each key is checked, not its value. The movie key wins if both are
        // present, and with neither key no fragment is placed.
        if (getIntent().hasExtra("MovieGenreData"))
            setGenreInMovieListFragment();
        else if (getIntent().hasExtra("TVGenreData"))
            setGenreInTVListFragment();
    }

    private void setGenreInMovieListFragment() {
        GenreInMovieListViewModel.Builder builder = new GenreInMovieListViewModel.Builder();
        builder.setContext(this);
        GenreListFragment genreListFragment = new GenreListFragment();
        // The view model is attached to the fragment before the fragment is handed to the shifter.
        genreListFragment.setGenreListViewModelInterface(builder.build());
        DefaultFragmentShifter.Builder builderDefaultFragmentShifter =
                new DefaultFragmentShifter.Builder(getSupportFragmentManager(), R.id.genre_list_layout, genreListFragment);
        // The fragment manager, container id and fragment are wrapped in a shifter, which is
        // passed to the static initializer.
        FragmentShifter.InitializeFragment(builderDefaultFragmentShifter.build());
    }

    private void setGenreInTVListFragment() {
        // The same steps as the movie branch, differing only in the view model builder used.
        GenreInTVListViewModel.Builder builder = new GenreInTVListViewModel.Builder();
        builder.setContext(this);
        GenreListFragment genreListFragment = new GenreListFragment();
        genreListFragment.setGenreListViewModelInterface(builder.build());
        DefaultFragmentShifter.Builder builderDefaultFragmentShifter =
                new DefaultFragmentShifter.Builder(getSupportFragmentManager(), R.id.genre_list_layout, genreListFragment);
        FragmentShifter.InitializeFragment(builderDefaultFragmentShifter.build());
    }
}

/*
 * Maps each navigation drawer position to an action: positions 0 and 1 switch the home list to
 * movies or TV shows through the list controller, 2 opens an email chooser, 3 and 4 open the genre
 * screen with a bundle that marks movie or TV, 5 opens settings and 6 opens the people list. The
 * controller is created only through Builder, whose Build checks that both the context and the
 * list controller are set. The context is used both to launch the screens and to start the email
 * chooser.
 */
package calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.NavigationDrawerController;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import calrafen.nugroho.mywatchlist.helper.activityLauncher.ActivityLauncher;
import calrafen.nugroho.mywatchlist.helper.activityLauncher.DefaultActivityLauncher;
import calrafen.nugroho.mywatchlist.view.activity.GenreActivity;
import calrafen.nugroho.mywatchlist.view.activity.PeopleListActivity;
import calrafen.nugroho.mywatchlist.view.activity.SettingActivity;
import calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.MovieTVListController.MovieTVListControllerInterface;

public class NavigationDrawerController implements NavigationDrawerControllerInterface {

    private Context context;
    private MovieTVListControllerInterface movieTVListControllerInterface;

    /**
     * Copies the builder's fields without checking them; the null checks happen only in Build.
     */
    public NavigationDrawerController(Builder builder) {
        this.context = builder.context;
        this.movieTVListControllerInterface = builder.movieTVListControllerInterface;

    }

    /**
     * An index outside 0 to 6 matches no case, so the call does nothing.
     */
    @Override
    public void selectNavBarMenu(int indexMenuSelected) {

        // A new bundle is made on every call and filled only in cases 3 and 4, so keys never carry
        // over from an earlier selection.
        Bundle bundle = new Bundle();

        switch (indexMenuSelected) {
            case 0:

                movieTVListControllerInterface.setInitialMovieListFragment();

                break;
            case 1:

                movieTVListControllerInterface.setInitialTVListFragment();

                break;

            case 2:

                SendEmailToDeveloper();

                break;
            case 3:
                // The movie and TV cases put their value under different keys, so the genre screen
                // can tell which list was asked for by which key is present.
                bundle.putString("MovieGenreData", "1");
                DefaultActivityLauncher.Builder launcherFavoriteMovieGenreBuilder = new DefaultActivityLauncher.Builder(context, GenreActivity.class);
                launcherFavoriteMovieGenreBuilder.setBundle(bundle);
                ActivityLauncher.LaunchActivity(launcherFavoriteMovieGenreBuilder.getDefaultIActivityLauncher());

                break;
            case 4:
                bundle.putString("TVGenreData", "2");
                DefaultActivityLauncher.Builder launcherFavoriteTVGenreBuilder = new DefaultActivityLauncher.Builder(context, GenreActivity.class);
                launcherFavoriteTVGenreBuilder.setBundle(bundle);
                ActivityLauncher.LaunchActivity(launcherFavoriteTVGenreBuilder.getDefaultIActivityLauncher());

                break;

            case 5:
                DefaultActivityLauncher.Builder launcherSettingBuilder = new DefaultActivityLauncher.Builder(context, SettingActivity.class);
                ActivityLauncher.LaunchActivity(launcherSettingBuilder.getDefaultIActivityLauncher());
                break;

            case 6:
                DefaultActivityLauncher.Builder launcherPeopleBuilder = new DefaultActivityLauncher.Builder(context, PeopleListActivity.class);
                ActivityLauncher.LaunchActivity(launcherPeopleBuilder.getDefaultIActivityLauncher());


        }


    }

    /**
     * ACTION_SENDTO with a bare "mailto:" URI resolves only to mail handlers; resolveActivity is
     * checked first because startActivity with no matching handler would throw
     * ActivityNotFoundException, so a toast is shown instead.
     */
    private void SendEmailToDeveloper() {

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        String[] recipients = {"feedback@mail.example"};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for My Watchlist apps");


        if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(emailIntent, "Send mail via"));
        } else {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public static class Builder {
        private Context context;

        MovieTVListControllerInterface movieTVListControllerInterface;

        public void setContext(Context context) {
            this.context = context;
        }

        public void setMovieTVListControllerInterface(MovieTVListControllerInterface movieTVListControllerInterface) {
            this.movieTVListControllerInterface = movieTVListControllerInterface;
        }

        public NavigationDrawerController Build() {

            // These throw java.lang.Error rather than an Exception, so a caller's catch (Exception
            // e) will not catch a missing setter call.
            if (context == null) {
                throw new Error("You must set context");
            }

            if (movieTVListControllerInterface == null) {
                throw new Error("You must set movieTVListControllerInterface");
            }

            return new NavigationDrawerController(this);
        }
    }
}

/*
 * Covers two drawer items. The first test opens Settings, changes the content language preference
 * from en-US to id-ID through its list dialog, returns home and waits for the Movie list to show a
 * translated title, so the setting reaches later requests. The second checks that Feedback shows a
 * toast and starts nothing when no app answers a mailto intent. It then registers a mail app and
 * expects a chooser that wraps a SENDTO mail with the feedback address and subject.
 */
package calrafen.nugroho.mywatchlist.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.StandInTest;

/**
 * Settings and feedback from the drawer.
 */
public class SettingsFeedbackTest extends StandInTest {

    /** A content language picked in Settings reaches the next list loaded: film 101 shows its Indonesian title. */
    @Test
    public void pickedLanguageTranslatesTheNextList() {
        HomeActivity home = launchHome();
        pickDrawerItem(home, R.id.nav_setting_menu);
        SettingActivity settings = follow(home, SettingActivity.class);
        assertEquals("Settings", settings.getSupportActionBar().getTitle().toString());
        // The preference fragment is in the platform fragment manager, under the id of the content
        // container.
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListPreference language = (ListPreference) fragment.findPreference(settings.getString(R.string.content_language_key));
        // The preference starts at en-US, so the later switch is a real change.
        assertEquals("en-US", language.getValue());

        // The user taps the preference's row, then "Bahasa Indonesia" in its dialog.
        ListView rows = fragment.getView().findViewById(android.R.id.list);
        waitFor("the preference rows", () -> rows.getChildCount() > 0);
        // Row 0 is the language preference, and clicking it opens the dialog with its choices.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView choices = dialog.getListView();
        // The dialog's rows are laid out after it opens, so their count is awaited before a choice
        // is clicked.
        waitFor("the choices", () -> choices.getChildCount() == 2);
        // Choice 1 of the two entries is the one that sets id-ID.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        waitFor("the language chosen", () -> "id-ID".equals(language.getValue()));
        settings.onBackPressed();

        // Picking Movie again reloads the list, and the new request carries the saved language.
        pickDrawerItem(home, R.id.nav_movie_menu);
        waitFor("the translated title", () -> !lists(home, R.id.vp_home_list).isEmpty()
                && texts(lists(home, R.id.vp_home_list).get(0)).contains("Penjaga Lentera"));
    }

    /** Drawer "Feedback": the toast without a mail app, with one a mail chooser to the feedback address. */
    @Test
    public void feedbackOpensMailChooserOrSaysNoMailApp() {
        HomeActivity home = launchHome();
        pickDrawerItem(home, R.id.nav_feedback_menu);
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
        // Only the toast appears: no activity was started.
        assertNull(nextStarted(home));

        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        mailApp.activityInfo.applicationInfo = new ApplicationInfo();
        mailApp.activityInfo.applicationInfo.packageName = "com.example.mail";
        // Registering a resolver for a mailto SENDTO intent makes the package manager report one
        // mail app for the second attempt.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);

        pickDrawerItem(home, R.id.nav_feedback_menu);
        Intent chooser = nextStarted(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail carries only the mailto: scheme in its data. The address travels in
        // EXTRA_EMAIL.
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback for My Watchlist apps", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}

package calrafen.nugroho.mywatchlist.view.activity;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.support.v7.app.AppCompatActivity;

import calrafen.nugroho.mywatchlist.R;

/**
 * Lets the user pick the content language and region. The choices are kept in the default
 * SharedPreferences, where the repositories read them through PreferencesUtils.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.setting_label);
        // Only added on the first start; a recreated activity gets the fragment back by itself.
        if (savedInstanceState == null)
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingFragment()).commit();
    }

    /**
     * Shows R.xml.preferences; each ListPreference saves its value under its own key.
     */
    public static class SettingFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
        }
    }
}

/*
 * Reads and writes single boolean, String and int values in the app's default SharedPreferences,
 * using static overloads keyed by a string. Each setter opens an editor, puts one value and calls
 * apply. apply updates the in-memory store at once and writes to disk in the background. Each
 * getter returns the supplied default when the key is absent.
 */
package calrafen.nugroho.mywatchlist.helper.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesUtils {

    public static void SetData(Context context, boolean dataIn, String Key){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(Key,dataIn);
        editor.apply();
    }

    public static void SetData(Context context, String dataIn, String Key){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Key,dataIn);
        editor.apply();
    }

    public static void SetData(Context context, Integer dataIn, String Key){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(Key,dataIn);
        editor.apply();
    }

    /**
     * The parameter order differs between overloads: the int getter takes the default before the
     * key, while the boolean and String getters take the key first.
     */
    public static int GetData(Context context, int defaultData, String key){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // If the key holds a value stored as another type, SharedPreferences throws
        // ClassCastException instead of returning the default.
        return sharedPreferences.getInt(key, defaultData);
    }

    public static boolean GetData(Context context, String key, boolean defaultData){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(key, defaultData);
    }

    public static String GetData(Context context, String key, String defaultData){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(key, defaultData);
    }

}

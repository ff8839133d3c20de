package prefs;

import android.content.SharedPreferences;

/** SharedPreferences edit, putString and apply under one name; prefs.PrefsEditor is the same class. */
public class Preferences {
    protected Preferences() {
    }

    /** SharedPreferences: edit, putString and apply. */
    public static void putString(SharedPreferences preferences, String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}

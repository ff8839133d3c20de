package prefs;

import android.content.SharedPreferences;

/** The R8 outline a3.e_2.i under a readable name; prefs.PrefsEditor is the same class. */
public class Preferences {
    protected Preferences() {
    }

    /** SharedPreferences: edit, putString and apply. */
    public static void putString(SharedPreferences preferences, String key, String value) {
        a3.e_2.i(preferences, key, value);
    }
}

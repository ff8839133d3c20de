package a3;

import android.content.SharedPreferences;

/** R8 outlines placed under an unrelated minified name. */
public final class e_2 {
    private e_2() {
    }

    /** SharedPreferences: edit, putString and apply. */
    public static void i(SharedPreferences preferences, String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}

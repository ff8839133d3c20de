package prefs;

/** The R8 outline a3.e_2.i under another name: the same class as prefs.Preferences. */
public final class PrefsEditor extends Preferences {
    private PrefsEditor() {
    }
}

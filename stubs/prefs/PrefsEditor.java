package prefs;

/** The same class as prefs.Preferences under another name. */
public final class PrefsEditor extends Preferences {
    private PrefsEditor() {
    }
}

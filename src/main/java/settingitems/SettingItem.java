package settingitems;

/** A row of a settings list: its title. */
public final class SettingItem {
    public final String title;

    public SettingItem(String title) {
        this.title = title;
    }
}

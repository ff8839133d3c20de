package icontext;

/** A row of an icon-and-text list (item_left_menu): its label's string and its icon's drawable. */
public final class IconTextItem {
    public final int name;
    public final int icon;

    public IconTextItem(int name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}

package option;

/** A choice of the settings screens (player, TV menu, exit menu, category editing): its label. */
public interface Category2 {
    /** The string resource of the choice's label. */
    int getName();
}

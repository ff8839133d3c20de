/*
 * Gives each settings choice a string resource id for its label.
 */
package option;

/** A choice of a settings list (player, TV menu style, exit menu, category edit): its label's string resource. */
public interface SettingOption {
    int getName();
}

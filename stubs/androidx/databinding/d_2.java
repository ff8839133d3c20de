package androidx.databinding;

/**
 * The data-binding component type under its minified name, as some bindings' constructors take it;
 * the app's DataBindingComponent is one.
 */
public interface d_2 {
}

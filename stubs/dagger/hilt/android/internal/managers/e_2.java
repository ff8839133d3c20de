package dagger.hilt.android.internal.managers;

/** Minified name of Hilt's {@link ComponentSupplier}. */
public interface e_2 extends ComponentSupplier {
}

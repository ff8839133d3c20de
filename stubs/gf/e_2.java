package gf;

/** Minified name of Hilt's {@code dagger.hilt.android.internal.builders.ViewModelComponentBuilder}. */
public interface e_2 extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}

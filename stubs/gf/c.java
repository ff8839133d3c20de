package gf;

/** Minified name of Hilt's {@code dagger.hilt.android.internal.builders.FragmentComponentBuilder}. */
public interface c extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}

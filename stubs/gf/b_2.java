package gf;

/** Minified name of Hilt's {@code dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder}. */
public interface b_2 extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}

package gf;

/** Minified name of Hilt's {@code dagger.hilt.android.internal.builders.ServiceComponentBuilder}. */
public interface d_2 extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
}

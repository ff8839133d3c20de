package ef;

/** Minified name of Hilt's {@code dagger.hilt.android.components.ServiceComponent}. */
public interface d_2 extends dagger.hilt.android.components.ServiceComponent {
}

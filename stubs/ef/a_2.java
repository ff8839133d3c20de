package ef;

/** Minified name of Hilt's {@code dagger.hilt.android.components.ActivityComponent}. */
public interface a_2 extends dagger.hilt.android.components.ActivityComponent {
}

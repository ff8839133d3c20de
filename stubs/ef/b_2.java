package ef;

/** Minified name of Hilt's {@code dagger.hilt.android.components.ActivityRetainedComponent}. */
public interface b_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}

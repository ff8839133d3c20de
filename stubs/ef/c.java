package ef;

/** Minified name of Hilt's {@code dagger.hilt.android.components.FragmentComponent}. */
public interface c extends dagger.hilt.android.components.FragmentComponent {
}

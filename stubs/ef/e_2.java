package ef;

/** Minified name of Hilt's {@code dagger.hilt.android.components.ViewModelComponent}. */
public interface e_2 extends dagger.hilt.android.components.ViewModelComponent {
}

package dagger.hilt.android.internal.managers;

/** Minified name of Hilt's {@link ServiceComponentManager}, here only for its entry point. */
public final class g_2 {

    private g_2() {
    }

    /** {@code ServiceComponentBuilderEntryPoint}, looked up on the application component. */
    public interface a_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    }
}

package dagger.hilt.android.internal.managers;

/** Minified name of Hilt's {@link ActivityRetainedComponentManager}, here only for its entry points. */
public final class c {

    private c() {
    }

    /** {@code ActivityRetainedComponentBuilderEntryPoint}, looked up on the application component. */
    public interface a_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    }

    /** {@code ActivityRetainedLifecycleEntryPoint}, looked up on the activity-retained component. */
    public interface c_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    }
}

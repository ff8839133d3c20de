package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** Minified name of Hilt's {@link ActivityComponentManager}; {@code b()} is generatedComponent(). */
public class a_2 extends ActivityComponentManager {

    public a_2(Activity activity) {
        super(activity);
    }

    public final Object b() {
        return generatedComponent();
    }

    /** {@code ActivityComponentBuilderEntryPoint}, looked up on the activity-retained component. */
    public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    }
}

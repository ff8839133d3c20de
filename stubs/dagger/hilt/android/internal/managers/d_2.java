package dagger.hilt.android.internal.managers;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Minified name of Hilt's {@link ApplicationComponentManager} (a final class), handing on to it;
 * {@code b()} is generatedComponent().
 */
public final class d_2 implements GeneratedComponentManager<Object> {

    private final ApplicationComponentManager manager;

    public d_2(e_2 componentCreator) {
        manager = new ApplicationComponentManager(componentCreator);
    }

    public Object b() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return b();
    }
}

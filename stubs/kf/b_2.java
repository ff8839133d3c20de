package kf;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Minified name of Hilt's {@code GeneratedComponentManager}; {@code b()} is generatedComponent(),
 * which the real Hilt managers and EntryPoints call under its real name.
 */
public interface b_2 extends GeneratedComponentManager<Object> {

    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}

package componentmanager;

import dagger.hilt.internal.GeneratedComponentManager;

/** Renamed Hilt {@code GeneratedComponentManager}: the holder's generatedComponent() is the real member. */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}

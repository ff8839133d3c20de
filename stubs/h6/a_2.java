package h6;

import dagger.hilt.EntryPoints;

/** Minified name of Hilt's {@code EntryPoints}; {@code r(entryPoint, component)} is get(component, entryPoint). */
public final class a_2 {

    private a_2() {
    }

    public static <T> T r(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}

/*
 * Returns the fully qualified movie view model class name as a string from get. The nested holder
 * makes one provider during its static initialization.
 */
package com.jalvavia.stalker.viewmodel;

import javax.inject.Provider;

public final class StalkerMovieVMProvider implements Provider {
    // Key under which the view model is registered.
    @Override
    public final Object get() {
        return "com.jalvavia.stalker.viewmodel.StalkerMovieVM";
    }

    public static final class StalkerMovieVMProviderHolder {
        static {
            // Executes only once, when the holder class is initialized, and keeps no reference.
            new StalkerMovieVMProvider();
        }

        private StalkerMovieVMProviderHolder() {
        }
    }
}

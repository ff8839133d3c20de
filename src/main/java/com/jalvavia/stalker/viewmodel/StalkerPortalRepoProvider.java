/*
 * Offers no repository; calling get throws a NullPointerException each time.
 */
package com.jalvavia.stalker.viewmodel;

import javax.inject.Provider;

public final class StalkerPortalRepoProvider implements Provider {
    @Override
    public final Object get() {
        throw null;
    }
}

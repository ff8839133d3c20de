/*
 * Never supplies settings; get throws a NullPointerException on every call.
 */
package com.jalvavia.stalker.repository;

import javax.inject.Provider;

public final class StalkerSettingsProvider implements Provider {
    @Override
    public final Object get() {
        throw null;
    }
}

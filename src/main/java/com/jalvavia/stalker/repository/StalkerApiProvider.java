/*
 * Returns nothing usable: get throws a NullPointerException on every call, because throwing null
 * raises one.
 */
package com.jalvavia.stalker.repository;

import javax.inject.Provider;

public final class StalkerApiProvider implements Provider {
    @Override
    public final Object get() {
        throw null;
    }
}

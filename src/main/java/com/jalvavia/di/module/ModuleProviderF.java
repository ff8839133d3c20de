/*
 * Provider stub; its get() always ends in throw null, a NullPointerException.
 */
package com.jalvavia.di.module;

import javax.inject.Provider;

public final class ModuleProviderF implements Provider {
    @Override
    public final Object get() {
        throw null;
    }
}

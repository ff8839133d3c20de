/*
 * Its get method returns nothing and always throws a NullPointerException.
 */
package com.jalvavia.stalker.viewmodel;

import javax.inject.Provider;

public final class StalkerChannelVMProvider implements Provider {
    @Override
    public final Object get() {
        throw null;
    }
}

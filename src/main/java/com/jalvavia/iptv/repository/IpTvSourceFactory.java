/*
 * A javax.inject Provider implementation with get as its only declared method.
 */
package com.jalvavia.iptv.repository;

import javax.inject.Provider;

public final class IpTvSourceFactory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }
}

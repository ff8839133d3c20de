/*
 * A javax.inject Provider implementation declaring a single get method.
 */
package com.jalvavia.iptv.repository;

import javax.inject.Provider;

public final class IpTvRepositoryFactory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }
}

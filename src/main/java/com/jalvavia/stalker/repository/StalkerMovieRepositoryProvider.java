/*
 * Produces no value; each get call throws a NullPointerException, as throwing null does.
 */
package com.jalvavia.stalker.repository;

import javax.inject.Provider;

public final class StalkerMovieRepositoryProvider implements Provider {
    @Override
    public final Object get() {
        throw null;
    }
}

package com.jalvavia.stalker.repository;

import cg.a_2;

public final class StalkerMovieRepositoryProvider implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}

package com.jalvavia.stalker.repository;

import api.StalkerApi;
import pg.f_2;
import qualifier.Portal;

public final class StalkerPortalRepository {
    public final StalkerApi api;

    public StalkerPortalRepository(@Portal StalkerApi api) {
        f_2.f("api", api);
        this.api = api;
    }
}

/*
 * Keeps the Portal-qualified StalkerApi, and the constructor throws if it is handed null.
 */
package com.jalvavia.stalker.repository;

import api.StalkerApi;
import kotlin.jvm.internal.Intrinsics;
import qualifier.Portal;

public final class StalkerPortalRepository {
    public final StalkerApi api;

    public StalkerPortalRepository(@Portal StalkerApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}

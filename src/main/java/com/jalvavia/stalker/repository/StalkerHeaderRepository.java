/*
 * Wraps the Stalker-qualified StalkerApi together with a header map that stays null until some
 * caller assigns the public field, and getHeader reads it back.
 */
package com.jalvavia.stalker.repository;

import java.util.Map;

import api.StalkerApi;
import kotlin.jvm.internal.Intrinsics;
import qualifier.Stalker;

public final class StalkerHeaderRepository {
    public final StalkerApi stalkerApi;
    public Map<String, String> header;

    public StalkerHeaderRepository(@Stalker StalkerApi stalkerApi) {
        Intrinsics.checkNotNullParameter(stalkerApi, "stalkerApi");
        this.stalkerApi = stalkerApi;
    }

    // Throws if the header has not been set yet.
    public final Map<String, String> getHeader() {
        Map<String, String> map = this.header;
        if (map != null) {
            return map;
        }
        Intrinsics.throwUninitializedPropertyAccessException("header");
        // Never reached, since the call above always throws; it only satisfies Java's need for a
        // return or throw.
        throw null;
    }
}

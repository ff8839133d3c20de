package com.jalvavia.stalker.repository;

import java.util.Map;

import api.StalkerApi;
import kotlin.jvm.internal.Intrinsics;
import qualifier.Stalker;

public final class StalkerMovieRepository {
    public final StalkerApi stalkerApi;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Map<String, String> header;

    // Builds the request flow, catches its failures, then moves it to another dispatcher.
    public kotlinx.coroutines.flow.Flow<com.jalvavia.data.Resource<com.jalvavia.stalker.api.model.movie.StalkerMovies>> getMoviesByCategory(
            String url, String categoryId, String sortBy, int page) {
        // No request is sent here; the request block runs each time the returned flow is
        // collected.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        return StalkerMovieRepositoryGetMoviesByCategoryKt.moviesByCategory(this, url, categoryId, sortBy, page);
    }

    public StalkerMovieRepository(@Stalker StalkerApi stalkerApi) {
        Intrinsics.checkNotNullParameter(stalkerApi, "stalkerApi");
        this.stalkerApi = stalkerApi;
    }
}

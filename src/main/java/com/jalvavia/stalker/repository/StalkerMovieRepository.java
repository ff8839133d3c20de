package com.jalvavia.stalker.repository;

import java.util.Map;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1;

import api.StalkerApi;
import pg.f_2;
import qualifier.Stalker;
import xg.a0_2;

public final class StalkerMovieRepository {
    public final StalkerApi stalkerApi;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Map<String, String> header;

    // Builds the request flow, retries and catches its failures, then moves it to another dispatcher.
    public static ah.c getMoviesByCategory(StalkerMovieRepository repository, String url, String categoryId,
            String sortBy, int page) {
        // No request is sent here; the request block runs each time the returned flow is
        // collected, and runs again on every retry.
        f_2.f("url", url);
        f_2.f("sortBy", sortBy);
        StalkerMovieRepository$getMoviesByCategory$1 request = new StalkerMovieRepository$getMoviesByCategory$1(
                repository, url, categoryId, sortBy, 0, page, null);
        ah.j_2 flow = new ah.j_2<>(request);
        StalkerMovieRepository$getMoviesByCategory$2 retryPredicate = new StalkerMovieRepository$getMoviesByCategory$2(
                null);
        // The retry stage sits inside the catch stage, so only failures the retry predicate gives
        // up on reach errorHandler.
        FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 retryingFlow = new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(
                flow, retryPredicate);
        // Errors thrown by downstream collectors do not reach this handler, because catch only
        // sees upstream failures.
        StalkerMovieRepository$getMoviesByCategory$3 errorHandler = new StalkerMovieRepository$getMoviesByCategory$3(
                null);
        return s9.b_2.Z(new FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1(retryingFlow, errorHandler), a0_2.b);
    }

    public StalkerMovieRepository(@Stalker StalkerApi stalkerApi) {
        f_2.f("stalkerApi", stalkerApi);
        this.stalkerApi = stalkerApi;
    }
}

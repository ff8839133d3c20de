/*
 * Returns an OkHttpClient.Builder rather than a built client, so callers can still add settings
 * before build(). The builder comes preconfigured with a silent logging interceptor, redirect
 * following, and 60-second connect, call and read timeouts.
 */
package com.jalvavia.di.module;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class OkHttpClientProvider implements Provider {
    public static OkHttpClient.Builder provideOkHttpClientBuilder(RetrofitModule retrofitModule) {
        retrofitModule.getClass();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level.NONE attaches the interceptor but logs nothing until its level is raised.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.addInterceptor(httpLoggingInterceptor);
        clientBuilder.followRedirects(true);
        // followSslRedirects lets a redirect cross between HTTP and HTTPS; without it, such a hop
        // is returned as the response instead of being followed.
        clientBuilder.followSslRedirects(true);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        clientBuilder.connectTimeout(60L, timeUnit);
        // The call timeout spans the whole call, redirects included, while the connect and read
        // limits apply to each step.
        clientBuilder.callTimeout(60L, timeUnit);
        clientBuilder.readTimeout(60L, timeUnit);
        return clientBuilder;
    }

    @Override
    public final Object get() {
        provideOkHttpClientBuilder(null);
        throw null;
    }
}

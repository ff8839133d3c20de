/*
 * Builds the same unbuilt OkHttpClient.Builder as OkHttpClientProvider: a logging interceptor set
 * to NONE, HTTP and HTTPS redirects followed, and 60-second connect, call and read timeouts.
 */
package com.jalvavia.di.module;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class OkHttpClientProviderAlt implements Provider {
    public static OkHttpClient.Builder provideOkHttpClientBuilderAlt(RetrofitModule retrofitModule) {
        retrofitModule.getClass();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.addInterceptor(httpLoggingInterceptor);
        clientBuilder.followRedirects(true);
        clientBuilder.followSslRedirects(true);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        clientBuilder.connectTimeout(60L, timeUnit);
        clientBuilder.callTimeout(60L, timeUnit);
        clientBuilder.readTimeout(60L, timeUnit);
        // No write timeout is set here, so OkHttp's default applies to writes.
        return clientBuilder;
    }

    @Override
    public final Object get() {
        provideOkHttpClientBuilderAlt(null);
        throw null;
    }
}

package com.jalvavia.di.module;

import java.util.concurrent.TimeUnit;

import mh.s_2;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class OkHttpClientProvider implements Provider {
    /**
     * Returns an unbuilt builder, so callers can add settings; three builder fields are set to 60
     * seconds.
     */
    public static s_2.a_2 provideOkHttpClientBuilder(RetrofitModule retrofitModule) {
        // A null module throws NullPointerException here, so get() always fails.
        retrofitModule.getClass();
        s_2.a_2 clientBuilder = new s_2.a_2();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level.NONE makes this interceptor log nothing.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.c_3.add(httpLoggingInterceptor);
        clientBuilder.h = true;
        clientBuilder.i = true;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        pg.f_2.f("unit", timeUnit);
        clientBuilder.y = nh.c.b(60L, timeUnit);
        clientBuilder.x = nh.c.b(60L, timeUnit);
        clientBuilder.z = nh.c.b(60L, timeUnit);
        return clientBuilder;
    }

    @Override
    public final Object get() {
        provideOkHttpClientBuilder(null);
        throw null;
    }
}

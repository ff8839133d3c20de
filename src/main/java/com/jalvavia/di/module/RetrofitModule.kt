package com.jalvavia.di.module

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

internal class RetrofitModule {

    /**
     * A setting, the system property api.base.url: the address of the server that calls without
     * their own URL go to (the activation server). It points at this machine unless set.
     */
    val baseUrl: String = System.getProperty("api.base.url") ?: "http://127.0.0.1/"

    val mediaType = "application/json".toMediaType()

    val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory(mediaType))
        .build()

    companion object

}

package com.jalvavia.di.module

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType

internal class RetrofitModule {

    val baseUrl = "http://www.google.com"

    val mediaType = "application/json".toMediaType()

    val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    companion object

}

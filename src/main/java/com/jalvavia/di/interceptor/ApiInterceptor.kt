/*
 * Rewrites each outgoing request so that it carries a fixed set of headers, then passes it on down
 * the OkHttp chain.
 */
package com.jalvavia.di.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the given headers to every request. */
class ApiInterceptor(private val headers: Map<String, String>) : Interceptor {
    /**
     * header() replaces any header of the same name already on the request, so these values win.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().apply { headers.forEach { (k, v) -> header(k, v) } }.build())
}

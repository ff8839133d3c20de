/*
 * Wraps a loading result with its status, so observers branch on status and then read either the
 * data or the failure.
 */
package com.jalvavia.data

/**
 * A value on its way from a server or the database: [data] on SUCCESS, [message] and [error] on
 * ERROR, neither while LOADING.
 */
data class Resource<out T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?,
    @JvmField val error: Throwable? = null
) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        @JvmOverloads
        fun <T> error(message: String?, error: Throwable? = null): Resource<T> =
            Resource(Status.ERROR, null, message, error)

        @JvmStatic
        fun <T> error(error: Throwable?): Resource<T> = Resource(Status.ERROR, null, error?.message, error)

        @JvmStatic
        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}

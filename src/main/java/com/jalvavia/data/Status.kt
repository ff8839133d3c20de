/*
 * Lists the three states a Resource can be in.
 */
package com.jalvavia.data

/**
 * The state of a [Resource]. Java callers switch on the ordinal: SUCCESS 0, ERROR 1, LOADING 2.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

package jg

import kotlin.coroutines.Continuation

/** Minified name of kotlin.coroutines.Continuation: hands every call on to the served one it wraps. */
class c<in T>(continuation: Continuation<T>) : Continuation<T> by continuation

/*
 * Runs the block inline and catches nothing itself.
 */
package utils

/** Runs a block of InternetTestService's check; what it throws goes on to the service's own catch. */
object ViewUtils {
    inline fun runSafely(block: () -> Unit) = block()
}

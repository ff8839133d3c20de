package s9

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat

/**
 * R8 merged static helpers (Kotlin stdlib, kotlinx.coroutines, Dagger and Hilt Preconditions,
 * androidx.core bundleOf), under their minified names. Each hands on to the served library.
 */
@OptIn(ExperimentalCoroutinesApi::class)
object b_2 {
    /** bundleOf(vararg pairs). */
    @JvmStatic
    fun B(pairs: Array<Pair<String, Any?>>): Bundle = bundleOf(*pairs)

    /** CollectionsKt.throwIndexOverflow. */
    @JvmStatic
    fun D0(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** Dagger Preconditions.checkNotNullFromProvides. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> H(value: T?): T = dagger.internal.Preconditions.checkNotNullFromProvides(value as T)

    /** Hilt Preconditions.checkState. */
    @JvmStatic
    fun N(expression: Boolean, message: String) {
        dagger.hilt.internal.Preconditions.checkState(expression, message)
    }

    /** Flow.collect() without an action. */
    @JvmStatic
    suspend fun R(flow: Flow<*>) {
        flow.collect()
    }

    /** Flow.flatMapConcat. */
    @JvmStatic
    fun <T, R> Y(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapConcat(transform)
}

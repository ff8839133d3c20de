package s9

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * R8 merged static helpers (Kotlin stdlib, kotlinx.coroutines, kotlinx.serialization, Dagger and
 * Hilt Preconditions, androidx.core bundleOf), under their minified names. Each hands on to the
 * served library.
 */
@OptIn(ExperimentalCoroutinesApi::class, kotlinx.serialization.InternalSerializationApi::class)
object b_2 {
    /** bundleOf(vararg pairs). */
    @JvmStatic
    fun B(pairs: Array<Pair<String, Any?>>): Bundle = bundleOf(*pairs)

    /** CollectionsKt.throwIndexOverflow. */
    @JvmStatic
    fun D0(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** Dagger Preconditions.checkBuilderRequirement. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> F(type: Class<T>, requirement: T?) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement as T, type)
    }

    /** throwMissingFieldException. */
    @JvmStatic
    fun F0(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor)
    }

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

    /** KSerializer.nullable. */
    @JvmStatic
    fun <T : Any> f0(serializer: KSerializer<T>): eh.b_2<T?> = eh.b_2.of(serializer.nullable)

    /** CoroutineScope.launch with the default start; a null context is the empty one. */
    @JvmStatic
    fun m0(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

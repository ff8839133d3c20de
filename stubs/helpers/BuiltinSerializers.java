package helpers;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import dagger.hilt.internal.Preconditions;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The R8 merged static helpers of s9.b_2 under readable names; util.Preconditions is the same
 * class.
 */
public class BuiltinSerializers {
    protected BuiltinSerializers() {
    }

    /** Hilt Preconditions.checkState. */
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** androidx.core bundleOf. */
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, Object>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** CoroutineScope.launch with the default start; a null context is the empty one. */
    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}

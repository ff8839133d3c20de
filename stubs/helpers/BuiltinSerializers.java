package helpers;

import android.os.Bundle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The R8 merged static helpers of s9.b_2 under readable names; serializers.BuiltinSerializers and
 * s9.BuiltinSerializers are the same class.
 */
public class BuiltinSerializers {
    protected BuiltinSerializers() {
    }

    /** Hilt Preconditions.checkState. */
    public static void checkState(boolean expression, String message) {
        s9.b_2.N(expression, message);
    }

    /** androidx.core bundleOf. */
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, Object>... pairs) {
        return s9.b_2.B(pairs);
    }

    /** CoroutineScope.launch with the default start; a null context is the empty one. */
    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return s9.b_2.m0(scope, context, block, mask);
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void throwIndexOverflow() {
        s9.b_2.D0();
    }
}

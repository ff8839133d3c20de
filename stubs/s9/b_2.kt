package s9

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * R8 merged static helpers (Kotlin stdlib, Hilt Preconditions, androidx.core bundleOf), under their
 * minified names. Each hands on to the served library.
 */
object b_2 {
    /** bundleOf(vararg pairs). */
    @JvmStatic
    fun B(pairs: Array<Pair<String, Any?>>): Bundle = bundleOf(*pairs)

    /** CollectionsKt.throwIndexOverflow. */
    @JvmStatic
    fun D0(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** Hilt Preconditions.checkState. */
    @JvmStatic
    fun N(expression: Boolean, message: String) {
        dagger.hilt.internal.Preconditions.checkState(expression, message)
    }
}

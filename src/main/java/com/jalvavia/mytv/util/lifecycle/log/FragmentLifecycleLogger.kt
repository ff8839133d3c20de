/*
 * Traces every lifecycle event at debug level, tagged with the owner's simple class name.
 */
package com.jalvavia.mytv.util.lifecycle.log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

/** Logs each lifecycle event of the observed fragment. */
class FragmentLifecycleLogger : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Skips building the message when no Timber tree is planted.
        if (Timber.treeCount > 0) Timber.d("${source.javaClass.simpleName}: $event")
    }
}

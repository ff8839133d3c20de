package com.jalvavia.mytv.util.lifecycle.log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import logging.Logger

/** Logs each lifecycle event of the observed fragment. */
class FragmentLifecycleLogger : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Logger.treeCount() > 0) Logger.debug("${source.javaClass.simpleName}: $event", null)
    }
}

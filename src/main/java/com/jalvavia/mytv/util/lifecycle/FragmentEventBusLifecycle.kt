/*
 * The observed owner must declare @Subscribe methods, because EventBus.register throws for a
 * subscriber that has none.
 */
package com.jalvavia.mytv.util.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

/** Subscribes the observed fragment to the event bus while it is started. */
class FragmentEventBusLifecycle(private val eventBus: EventBus) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // This check avoids the exception EventBus throws on a second registration.
        if (!eventBus.isRegistered(owner)) eventBus.register(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        eventBus.unregister(owner)
    }
}

/*
 * Lazily creates a Hilt ServiceComponentManager and uses its component to inject the service once,
 * in onCreate, before super.onCreate runs. The cast to MyService means any other subclass fails
 * with ClassCastException on create.
 */
package com.jalvavia.mytv.service.foreground;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableService extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent callers build only one
        // manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((MyServiceInjector) generatedComponent()).injectMyService((MyService) this);
        }
        super.onCreate();
    }
}

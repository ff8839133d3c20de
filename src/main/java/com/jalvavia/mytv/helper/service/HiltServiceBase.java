/*
 * Hilt base for the service that lazily creates one ServiceComponentManager and injects the
 * service once, in onCreate, before the framework's own onCreate runs. Subclasses rely on injected
 * fields being ready by the time their onCreate body continues.
 */
package com.jalvavia.mytv.helper.service;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class HiltServiceBase extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected;

    public HiltServiceBase() {
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock give double-checked lazy creation, so concurrent
        // callers share a single manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {  // Double check, it may have changed while waiting for lock
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate from injecting twice.
        if (!injected) {
            injected = true;
            ((HelperServiceInjector) generatedComponent()).inject();
        }
        super.onCreate();
    }
}

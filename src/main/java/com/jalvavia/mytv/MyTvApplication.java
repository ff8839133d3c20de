/*
 * Supplies WorkManager a configuration built around a Hilt worker factory, and during
 * attachBaseContext runs a guarded setup step whose failures are logged and rethrown. In onCreate
 * the base class injects it first. Then, at most once while a static flag stays set, it publishes
 * a new initializer into a shared atomic reference, throwing IllegalStateException if a separate
 * flag is set or the reference already holds a value.
 */
package com.jalvavia.mytv;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.appcompat.widget.l1_2;
import androidx.work.Configuration;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class MyTvApplication extends HiltBaseApplication
        implements Configuration.Provider {

    public MyTvApplication() {
        // Touch AppCompat statics so their classes are initialised
        d.q_2.a_2 delegateField = d.f_2.s;
        int widgetField = l1_2.a;
    }

    /**
     * getWorkManagerConfiguration() reads this at call time, so it must be assigned before the work
     * configuration is requested.
     */
    public androidx.hilt.work.HiltWorkerFactory workerFactory;

    @Override
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        // There is no caching: every call builds a new Configuration from whatever workerFactory
        // holds at that moment.
        builder.setWorkerFactory(workerFactory);
        return builder.build();
    }

    @Override
    public final void attachBaseContext(Context base) {
        // This must come first, because getApplicationInfo below goes through the base context,
        // which this call attaches.
        super.attachBaseContext(base);
        // Install multidex support unless the runtime already provides it
        if (!d1.a_2.b) {
            ApplicationInfo info = null;
            try {
                try {
                    // A RuntimeException here leaves info null, so the step is skipped instead of
                    // failing.
                    info = getApplicationInfo();
                } catch (RuntimeException e) {
                    // No application info available; installation is skipped
                }
                if (info != null) {
                    d1.a_2.b(this, new File(info.sourceDir), new File(info.dataDir));
                }
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any exception, including one from the call above, is logged with its stack
                // trace, then rethrown carrying only its message, not as the cause.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
    }

    @Override
    public final void onCreate() {

        super.onCreate();

        /* Initialize only once */
        if (oa.a_2.a.getAndSet(true)) {
            // Returns if the flag was already true; getAndSet also sets it, so the steps below run
            // at most once while it stays true.
            return;
        }

        oa.b_2 initializer = new oa.b_2(this);
        if (si.a_2.a.get()) {
            throw new IllegalStateException("Already initialized");
        }
        AtomicReference<si.a_2> initializerRef = si.a_2.b;
        boolean installed = true;
        // Loops only while the swap fails and the reference reads null again. For example, an
        // empty reference takes the initializer on the first try and leaves installed true, while
        // one already holding a value breaks out with installed false.
        while (!initializerRef.compareAndSet(null, initializer)) {
            if (initializerRef.get() != null) {
                installed = false;
                break;
            }
        }
        if (!installed) {
            throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
        }
    }
}

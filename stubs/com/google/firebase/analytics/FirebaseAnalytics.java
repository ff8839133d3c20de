package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics (not served; telemetry is not rebuilt): one instance per
 * process that keeps the logged events in memory.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** The logged events, in the order they came. */
    public final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Events are only appended to this list. The real SDK queues them for upload and does not
     * expose them.
     */
    public synchronized void logEvent(String name, Bundle params) {
        events.add(new Event(name, params));
    }

    /** A logged event: its name and parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}

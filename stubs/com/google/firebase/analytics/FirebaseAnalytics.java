package com.google.firebase.analytics;

import android.content.Context;

import n6.s1_2;

/**
 * Stand-in for Firebase Analytics (not served; telemetry is not rebuilt): one instance per
 * process whose measurement client ({@code a}) keeps the logged events in memory.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final s1_2 a = new s1_2();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}

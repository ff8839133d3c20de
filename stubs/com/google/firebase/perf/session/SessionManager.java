package com.google.firebase.perf.session;

/** Stand-in for Firebase Performance's SessionManager (not served): a process singleton. */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}

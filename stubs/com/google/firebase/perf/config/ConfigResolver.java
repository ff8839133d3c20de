package com.google.firebase.perf.config;

/** Stand-in for Firebase Performance's ConfigResolver (not served): a process singleton. */
public final class ConfigResolver {

    private static final ConfigResolver INSTANCE = new ConfigResolver();

    private ConfigResolver() {
    }

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }
}

// Stand-in for Firebase Remote Config (firebase-config is not served): fetchAndActivate completes
// successfully and no value was ever published, so every key reads as "" (the library's default
// for a missing string) and the device-key checks refuse, as they do on a mismatch.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Boolean> fetchAndActivate() {
        // False means, as in the library, that no newly fetched values were activated.
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }
}

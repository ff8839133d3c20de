// Minified name of FirebaseRemoteConfig (config.ConfigSource is its other name): c() = getInstance,
// a() = fetchAndActivate, d(key) = getString, handed on to the Remote Config stand-in.
package ca;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class b_2 extends config.ConfigSource {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 c() {
        return INSTANCE;
    }

    public v6.g_2 a() {
        return new v6.g_2(FirebaseRemoteConfig.getInstance().fetchAndActivate());
    }

    public String d(String key) {
        return read(key);
    }
}

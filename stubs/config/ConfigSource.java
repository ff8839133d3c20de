// Firebase Remote Config under the name the loading screen's device-key check reads it by (ca.b_2 is its
// minified name): read(key) = getString, handed on to the Remote Config stand-in.
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ConfigSource {
    public String read(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
}

/*
 * Returns, by the kind given at construction, one of two Firebase Performance config singletons.
 * Unlike the other providers, it reads no field of deps.
 */
package app.injection;

import dagger.internal.Preconditions;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class ConfigProvider implements javax.inject.Provider {

  public final int kind;
  public final AppDependencies deps;

  public ConfigProvider(AppDependencies deps, int kind) {
    this.kind = kind;
    this.deps = deps;
  }

  @Override
  public final Object get() {
    // kind 0 returns the settings store from ConfigResolver.getInstance(). Any other value, not only
    // 1, returns the RemoteConfigManager singleton.
    switch (kind) {
      case 0: {
        // deps.getClass() throws NullPointerException when deps is null. A provider built with
        // null dependencies therefore fails here, even though the singleton does not need them.
        deps.getClass();
        ConfigResolver settingsStore = ConfigResolver.getInstance();
        Preconditions.checkNotNullFromProvides(settingsStore);
        return settingsStore;
      }

      default: {
        deps.getClass();
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        Preconditions.checkNotNullFromProvides(remoteConfigManager);
        return remoteConfigManager;
      }
    }
  }
}

/*
 * Hands out one of two AppDependencies fields through javax.inject.Provider, chosen by the kind
 * fixed at construction.
 */
package app.injection;

import dagger.internal.Preconditions;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;

public final class CacheProvider implements javax.inject.Provider {

  public final int kind;
  public final AppDependencies deps;

  public CacheProvider(AppDependencies deps, int kind) {
    this.kind = kind;
    this.deps = deps;
  }

  @Override
  public final Object get() {
    // Only kind 0 returns threadPool. Every other value, negatives included, falls to default and
    // returns traceProvider, so kind 1 and kind 7 give the same result.
    switch (kind) {
      case 0: {
        FirebaseInstallationsApi threadPool = deps.threadPool;
        Preconditions.checkNotNullFromProvides(threadPool);
        return threadPool;
      }

      default: {
        Provider<TransportFactory> traceProvider = deps.traceProvider;
        Preconditions.checkNotNullFromProvides(traceProvider);
        return traceProvider;
      }
    }
  }
}

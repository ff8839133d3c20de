/*
 * Returns the eventCache provider held in AppDependencies, failing through Preconditions when that
 * field is null. It has no kind switch.
 */
package app.injection;

import dagger.internal.Preconditions;

import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class EventCacheProvider implements javax.inject.Provider {


  public final AppDependencies deps;

  public EventCacheProvider(AppDependencies deps) {
    this.deps = deps;
  }

  @Override
  public final Object get() {
    Provider<RemoteConfigComponent> eventCache = deps.eventCache;
    Preconditions.checkNotNullFromProvides(eventCache);
    return eventCache;
  }
}

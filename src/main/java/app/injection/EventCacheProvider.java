package app.injection;

import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class EventCacheProvider implements cg.a_2 {


  public final AppDependencies deps;

  public EventCacheProvider(AppDependencies deps) {
    this.deps = deps;
  }

  /**
   * Always returns the same eventCache instance that deps holds, whatever calls it.
   */
  @Override
  public final Object get() {
    Provider<RemoteConfigComponent> eventCache = deps.eventCache;
    s9.b_2.H(eventCache);
    return eventCache;
  }
}

package app.injection;

import ca.g_2;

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
    i9.b_2<g_2> eventCache = deps.eventCache;
    s9.b_2.H(eventCache);
    return eventCache;
  }
}

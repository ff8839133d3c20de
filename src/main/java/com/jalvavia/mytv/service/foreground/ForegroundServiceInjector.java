package com.jalvavia.mytv.service.foreground;

/**
 * The service component's contract for MyService, which InjectableService reaches as
 * MyServiceInjector.
 */
public interface ForegroundServiceInjector extends MyServiceInjector {
}

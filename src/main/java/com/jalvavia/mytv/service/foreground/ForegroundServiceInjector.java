package com.jalvavia.mytv.service.foreground;

/**
 * A contract of the generated service component for the foreground service; InjectableService
 * casts to service.f.MyServiceInjector, so this declares no method yet.
 */
public interface ForegroundServiceInjector {
}

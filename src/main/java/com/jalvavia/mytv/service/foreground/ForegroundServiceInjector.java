package com.jalvavia.mytv.service.foreground;

import com.jalvavia.mytv.service.f.MyServiceInjector;

/**
 * The service component's contract for the foreground service, service.f.MyService ("f"), which
 * InjectableService reaches as MyServiceInjector.
 */
public interface ForegroundServiceInjector extends MyServiceInjector {
}

/*
 * Declares a contract whose single method receives the MyService instance itself; the
 * implementation is whatever component is cast to this type.
 */
package com.jalvavia.mytv.service.foreground;

/**
 * The service component's contract that InjectableService.onCreate casts it to: it fills MyService's
 * injected field.
 */
public interface MyServiceInjector {

    void injectMyService(MyService myService);

}

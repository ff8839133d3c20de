/*
 * Declares a one-method contract whose inject takes no target object, so calling it cannot fill
 * fields on any instance.
 */
package com.jalvavia.mytv.helper.service;

/**
 * Hilt's generated service component is cast to this in HiltServiceBase.onCreate; HelperService has
 * no injected field.
 */
public interface HelperServiceInjector {

    void inject();

}

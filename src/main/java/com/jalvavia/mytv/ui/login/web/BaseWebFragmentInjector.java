/*
 * Declares the single no-argument inject call the generated component provides.
 */
package com.jalvavia.mytv.ui.login.web;

/**
 * Hilt's generated component is cast to this in onAttach to inject BaseWebFragment, which has no
 * injected field.
 */
public interface BaseWebFragmentInjector {

    void inject();

}

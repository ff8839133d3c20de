/*
 * A one-method contract: inject takes no argument and returns nothing.
 */
package com.jalvavia.mytv.ui.movie.search;

/**
 * Hilt's generated component is cast to this in onAttach to inject MovieSearchFragment, which has
 * no injected field.
 */
public interface MovieSearchInjector {

    void inject();

}

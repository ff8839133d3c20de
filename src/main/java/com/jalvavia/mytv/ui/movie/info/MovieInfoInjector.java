/*
 * Component view through which the movie info fragment requests injection.
 */
package com.jalvavia.mytv.ui.movie.info;

public interface MovieInfoInjector {
    void inject();
}

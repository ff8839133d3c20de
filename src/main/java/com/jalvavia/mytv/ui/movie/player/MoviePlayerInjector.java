/*
 * Component view used to inject a MoviePlayerFragment during its first attach.
 */
package com.jalvavia.mytv.ui.movie.player;

public interface MoviePlayerInjector {
    void inject(MoviePlayerFragment fragment);
}

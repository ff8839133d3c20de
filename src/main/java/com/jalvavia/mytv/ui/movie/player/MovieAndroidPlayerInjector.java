/*
 * Component view used to inject a MovieAndroidPlayerFragment during its first attach.
 */
package com.jalvavia.mytv.ui.movie.player;

public interface MovieAndroidPlayerInjector {
    void inject(MovieAndroidPlayerFragment fragment);
}

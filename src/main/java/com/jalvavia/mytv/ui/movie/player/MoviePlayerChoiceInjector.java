/*
 * Component view whose inject call runs on the player choice fragment's first attach.
 */
package com.jalvavia.mytv.ui.movie.player;

public interface MoviePlayerChoiceInjector {
    void inject();
}

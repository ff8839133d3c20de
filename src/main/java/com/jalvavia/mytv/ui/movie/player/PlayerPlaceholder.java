/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalvavia.mytv.ui.movie.player;

public final class PlayerPlaceholder {
}

/*
 * Reads a player's position and duration through two getters that may return null.
 */
package app.player2;

/** Position and duration of a player in milliseconds, or null when it has none. */
public interface PlaybackControls {
    Long getCurrentPosition();

    Long getDuration();
}

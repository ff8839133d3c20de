package controls;

/** On-screen controls that show a player's position and duration. */
public interface PlaybackControls extends app.player2.PlaybackControls {
}

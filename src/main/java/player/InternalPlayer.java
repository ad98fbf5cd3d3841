package player;

/** The playback thread's side of the player. */
public final class InternalPlayer {
}

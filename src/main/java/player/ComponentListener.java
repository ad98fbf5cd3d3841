package player;

/** The player's listener on its components; it reaches back to the player. */
public final class ComponentListener {
    /**
     * Back-reference used to reach the player from component callbacks.
     */
    public final PlayerImpl player;

    public ComponentListener(PlayerImpl player) {
        this.player = player;
    }
}

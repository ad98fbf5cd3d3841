package player;

/** Told of each event a player, engine or analytics collector sends. */
public interface PlayerListener {
    /**
     * The payload depends on event: 0 carries timeline and reason, 11 carries reason and position.
     */
    void onEvent(int event, Object[] payload);
}

package engine;

/** The engine's listener on its components; it reaches back to the engine. */
public final class EngineListener {
    /**
     * Fixed at construction; the listener never switches to another engine.
     */
    public final EngineImpl player;

    public EngineListener(EngineImpl player) {
        this.player = player;
    }
}

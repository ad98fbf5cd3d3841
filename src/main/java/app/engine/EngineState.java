package app.engine;

/** Engine state; stale once unused for too long. */
public final class EngineState {
    /**
     * False until something marks the state as unused for too long.
     */
    public boolean stale;
}

package engine;

/** An engine failure raised while handling a message. */
public final class EngineException extends Exception {
    /**
     * Carries only a message; no cause is attached.
     */
    public EngineException(String message) {
        super(message);
    }
}

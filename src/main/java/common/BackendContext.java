package common;

/** Where an event goes: the name of the transport backend that sends it. */
public final class BackendContext {
    /**
     * The name is stored as given, with no check for null.
     */
    public final String backendName;

    public BackendContext(String backendName) {
        this.backendName = backendName;
    }
}

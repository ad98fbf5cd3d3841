package engineanalytics;

/** Which listener call an engine analytics event stands for. */
public final class EngineEventAction {
    /**
     * The value is not checked here.
     */
    public final int kind;

    public EngineEventAction(int kind) {
        this.kind = kind;
    }
}

package update;

/** A new engine state from the playback thread, with the operations it acknowledges. */
public final class EngineUpdate {
    public final Object state;
    /**
     * Starts at zero. The receiver counts its pending operations down by this amount.
     */
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;

    public EngineUpdate(Object state) {
        this.state = state;
    }
}

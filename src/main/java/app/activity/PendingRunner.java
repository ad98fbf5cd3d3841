package app.activity;

/** Holds an action to run once on the next pass. */
public final class PendingRunner {
    /**
     * Null until an action is set.
     */
    public Runnable pendingAction;
}

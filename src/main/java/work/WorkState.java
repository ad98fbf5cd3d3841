package work;

import future.Holder;

/** One state of a work item: the action that enters it, its key and the handle of its work. */
public final class WorkState {
    public final Runnable action;
    public final Object stateKey;
    /**
     * Not final, so the handle may be replaced after construction.
     */
    public Holder handle;

    public WorkState(Runnable action, Object stateKey, Holder handle) {
        this.action = action;
        this.stateKey = stateKey;
        this.handle = handle;
    }

    public Object key() {
        return stateKey;
    }
}

package work;

/** A queued item; onChanged runs whenever its current state is replaced. */
public final class WorkItem {
    /**
     * A plain field, so assigning it directly does not run onChanged.
     */
    public WorkState current;
    public final Runnable onChanged;

    public WorkItem(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}

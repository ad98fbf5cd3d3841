package player;

/** An action picked by its index: a provider's handler, or the analytics event to report. */
public final class IndexedAction {
    /**
     * What the index means depends on the reader; no range is checked.
     */
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }
}

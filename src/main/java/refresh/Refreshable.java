package refresh;

/** What the host hands to a DispatchTask of kind 2. */
public interface Refreshable {
    /**
     * Takes no arguments; implementations fetch any fresh state themselves.
     */
    void refresh();
}

package tasks;

/** Work that the host hands to a DispatchTask of kind 1. */
public interface Task {
    /**
     * No result and no checked exceptions, so failures can only surface as runtime exceptions.
     */
    void execute();
}

package work;

/** A piece of work that may have been cancelled. */
public interface Cancelable {
    /**
     * Only a query; calling it cancels nothing.
     */
    boolean isCancelled();
}

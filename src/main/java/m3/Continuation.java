package m3;

/** A continuation: given the finished task, returns the task to follow. */
public interface Continuation {
    /**
     * Task.k casts the result to Task, so an implementation must return one.
     */
    Object u(Task task) throws Exception;
}

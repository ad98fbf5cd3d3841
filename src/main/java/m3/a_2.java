package m3;

/** A continuation: given the finished task, returns the task to follow. */
public interface a_2 {
    Object u(h_2 task) throws Exception;
}

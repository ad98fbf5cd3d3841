package m3;

/** Told when a task has finished. */
public interface c_2 {
    void n(h_2 task);
}

package m3;

/** Told when a task has finished. */
public interface OnCompleteListener {
    void n(Task task);
}

package m3;

/** Finishes its task; only the first result or exception counts. */
public final class TaskCompletionSource {
    public final Task a = new Task();

    /**
     * Ignored if the task has already finished, by result or by exception.
     */
    public void b(Object result) {
        a.e(result, null);
    }

    public void c(Exception error) {
        a.e(null, error);
    }
}

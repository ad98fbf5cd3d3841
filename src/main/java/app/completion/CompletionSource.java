/*
 * Under lock, the first of d or fail wins and later calls are ignored; onDone completes with a
 * null value.
 */
package app.completion;

/** A result set once: a value, or a failure. */
public class CompletionSource {
    public final Object lock = new Object();
    public boolean finished;
    public Object result;
    public Exception error;

    public void d(Object value) {
        synchronized (lock) {
            // A null value still counts as finished, so a later fail is dropped.
            if (!finished) {
                finished = true;
                result = value;
            }
        }
    }

    public void fail(Exception e) {
        synchronized (lock) {
            if (!finished) {
                finished = true;
                error = e;
            }
        }
    }

    public void onDone() {
        d(null);
    }
}

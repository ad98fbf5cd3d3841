package codec;

import java.util.ArrayDeque;

/** A codec's buffer callbacks: indices of buffers ready, pending flushes, and the first error. */
public final class CodecCallback {
    public final Object lock = new Object();
    public final ArrayDeque<Integer> availableBuffers = new ArrayDeque<>();
    public boolean shutDown;
    public int pendingFlushCount;
    public IllegalStateException error;

    /** Drops the buffers that were ready before the flush. */
    public void flushState() {
        // Clears only the ready buffers; pendingFlushCount and error are left as they are.
        availableBuffers.clear();
    }

    public void setError(IllegalStateException e) {
        // Only the first error is kept, and later errors are dropped.
        if (error == null) {
            error = e;
        }
    }
}

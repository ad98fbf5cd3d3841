package app.sync;

import app.completion.CompletionSource;

/** Completes when its count of remaining steps reaches zero. */
public final class CountdownTask extends CompletionSource {
    public long remaining;

    public CountdownTask(long remaining) {
        this.remaining = remaining;
    }

    /**
     * Passes null to d, and remaining is neither checked nor changed here.
     */
    public void complete() {
        d(null);
    }
}

package app.counter;

import app.completion.CompletionSource;

/** Counts pending runs; the listener is told when none are left. */
public final class PendingCounter {
    public int count;
    public final CompletionSource listener;

    /**
     * count is taken as given; zero or negative values are not checked.
     */
    public PendingCounter(int count, CompletionSource listener) {
        this.count = count;
        this.listener = listener;
    }
}

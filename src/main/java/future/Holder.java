package future;

import futures.BaseFuture;

/** Holds one value; when that value is a future, fail completes it with an error. */
public final class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }

    public void fail(Exception error) {
        // Value must be a BaseFuture, or the cast throws ClassCastException.
        BaseFuture future = (BaseFuture) value;
        // Fails only a future that is still pending; otherwise nothing happens.
        if (BaseFuture.ATOMIC_HELPER.casValue(future, null, new BaseFuture.Failure(error))) {
            BaseFuture.complete(future);
        }
    }
}

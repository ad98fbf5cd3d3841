package events;

import requests.PendingRequest;

/** An event waiting to be sent; a pending request under the events' name. */
public final class PendingEvent extends PendingRequest {
    /**
     * Code and payload go to PendingRequest unchanged.
     */
    public PendingEvent(int code, Object payload) {
        super(code, payload);
    }
}

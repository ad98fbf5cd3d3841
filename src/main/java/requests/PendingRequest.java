package requests;

/** A request waiting to be sent: its code and payload. */
public class PendingRequest {
    public final int code;
    public final Object payload;

    /**
     * Neither code nor payload is checked; payload may be null.
     */
    public PendingRequest(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}

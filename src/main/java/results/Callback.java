package results;

/** Receives the reply to something sent. */
public interface Callback {
    /**
     * The reply's type depends on what was sent; cast accordingly.
     */
    void onReply(Object reply);
}

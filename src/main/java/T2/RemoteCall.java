package T2;

/** A call made on a connected client that finishes a task source. */
public interface RemoteCall {
    /**
     * Both arguments are untyped, so implementations cast them.
     */
    void E(Object client, Object taskSource);
}

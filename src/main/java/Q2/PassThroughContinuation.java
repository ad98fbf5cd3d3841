package Q2;

/**
 * The result is the input task itself, not a new one.
 */
public final class PassThroughContinuation {
    /** Hands the task of a re-sent request on as it is. */
    public static final m3.Continuation p = task -> task;
}

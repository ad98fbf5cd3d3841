package Q2;

import java.util.concurrent.Executor;

/**
 * Work runs inside execute on the caller's thread; its exceptions reach the caller.
 */
public final class DirectExecutor {
    /** Runs work on the calling thread. */
    public static final Executor o = Runnable::run;
}

package Q2;

import java.util.concurrent.Executor;

public final class i_2 {
    /** Runs work on the calling thread. */
    public static final Executor o = Runnable::run;
}

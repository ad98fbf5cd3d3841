package b0;

/** Posted once the extractor has ended its tracks: marks the period so. */
public final class q_2 implements Runnable {
    private final t_2 period;

    public q_2(t_2 period, int unused) {
        this.period = period;
    }

    @Override
    public void run() {
        period.tracksEnded = true;
    }
}

package b0;

/** Posted once the extractor has ended its tracks: marks the period so. */
public final class TracksEndedTask implements Runnable {
    private final RtspMediaPeriod period;

    /**
     * The int is ignored; running the task only sets the flag.
     */
    public TracksEndedTask(RtspMediaPeriod period, int unused) {
        this.period = period;
    }

    @Override
    public void run() {
        period.tracksEnded = true;
    }
}

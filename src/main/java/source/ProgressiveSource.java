package source;

/** The source of progressive periods; keeps the timeline facts its period last reported. */
public final class ProgressiveSource {
    public long durationUs = -9223372036854775807L;
    public boolean seekable;
    public boolean live;

    /** An unset duration keeps the one known before. */
    public void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live) {
        // The unset sentinel keeps the previous duration; seekable and live always take the new
        // values.
        if (durationUs != -9223372036854775807L) {
            this.durationUs = durationUs;
        }
        this.seekable = seekable;
        this.live = live;
    }
}

package extractor;

/** A stream that can only be played from its start. */
public final class UnseekableInfo implements SeekInfo {
    public final long durationUs;

    public UnseekableInfo(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /**
     * Always false, whatever the duration.
     */
    @Override
    public boolean isSeekable() {
        return false;
    }
}

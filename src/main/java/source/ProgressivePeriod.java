package source;

import extractor.SeekInfo;

import icy.StreamHeaders;

/** A period read from one progressive stream; prepared once its seek info is known. */
public final class ProgressivePeriod {
    public final ProgressiveSource listener;
    public final StreamHeaders streamHeaders;
    public final boolean lengthKnown;
    public SeekInfo seekInfo;
    /**
     * Holds the unset sentinel until the duration is known.
     */
    public long durationUs = -9223372036854775807L;
    public boolean isLive;
    public int dataType;
    public boolean prepared;

    public ProgressivePeriod(ProgressiveSource listener, StreamHeaders streamHeaders, boolean lengthKnown) {
        this.listener = listener;
        this.streamHeaders = streamHeaders;
        this.lengthKnown = lengthKnown;
    }

    /** Finishes preparing once the seek info is known: reports the source info. */
    public void maybeFinishPrepare() {
        // Runs once: prepared stops repeats, and nothing happens until seek info arrives.
        if (prepared || seekInfo == null) {
            return;
        }
        // Set before the callback, so a reentrant call returns early.
        prepared = true;
        listener.onSourceInfoRefreshed(durationUs, seekInfo.isSeekable(), isLive);
    }
}

package extractor;

/** What an extractor reports about seeking in a stream. */
public interface SeekInfo {
    long getDurationUs();

    /**
     * False means playback can only begin at the stream's start.
     */
    boolean isSeekable();
}

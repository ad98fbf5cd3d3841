package n0;

/** An output that takes no samples. */
public final class DiscardingTrackOutput implements TrackOutput {
}

package f0;

/** A queue of the samples of one track. */
public final class SampleQueue implements n0.TrackOutput {
}

package f0;

/** Describes one load. */
public final class LoadEventInfo {
}

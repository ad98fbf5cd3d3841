package c0;

/** Describes the media of a load. */
public final class MediaLoadData {
}

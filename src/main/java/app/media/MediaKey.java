package app.media;

/** Identifies a media period by its uid. */
public final class MediaKey {
    public final Object periodUid;

    public MediaKey(Object periodUid) {
        // The uid is kept as given, and no equals override is shown here.
        this.periodUid = periodUid;
    }
}

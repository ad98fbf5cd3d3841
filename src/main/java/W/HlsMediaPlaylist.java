package W;

import java.util.List;

/** A media playlist: the URIs a of its segments. */
public final class HlsMediaPlaylist implements a0.FilterableManifest {
    public final List<String> a;

    public HlsMediaPlaylist(List<String> segmentUris) {
        // The list is kept, not copied, so later changes to it show here.
        a = segmentUris;
    }

    /** A media playlist has a single stream, so it is kept whole. */
    @Override
    public Object a(List streamKeys) {
        return this;
    }
}

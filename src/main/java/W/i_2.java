package W;

import java.util.List;

/** A media playlist: the URIs a of its segments. */
public final class i_2 implements a0.a_2 {
    public final List<String> a;

    public i_2(List<String> segmentUris) {
        a = segmentUris;
    }

    /** A media playlist has a single stream, so it is kept whole. */
    @Override
    public Object a(List streamKeys) {
        return this;
    }
}

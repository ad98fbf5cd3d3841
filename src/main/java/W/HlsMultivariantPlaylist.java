package W;

import java.util.ArrayList;
import java.util.List;

/** A multivariant playlist: the URIs a of its variants. */
public final class HlsMultivariantPlaylist implements a0.FilterableManifest {
    public final List<String> a;

    public HlsMultivariantPlaylist(List<String> variantUris) {
        a = variantUris;
    }

    /** Keeps each variant whose index (Integer) is given, in playlist order. */
    @Override
    public Object a(List streamKeys) {
        ArrayList<String> kept = new ArrayList<>();
        for (int i = 0; i < a.size(); i++) {
            // contains boxes i to Integer, so Long or other key types never match. Keys [2, 0] on
            // [x, y, z] give [x, z].
            if (streamKeys.contains(i)) {
                kept.add(a.get(i));
            }
        }
        return new HlsMultivariantPlaylist(kept);
    }
}

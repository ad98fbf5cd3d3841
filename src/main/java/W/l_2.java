package W;

import java.util.ArrayList;
import java.util.List;

/** A multivariant playlist: the URIs a of its variants. */
public final class l_2 implements a0.a_2 {
    public final List<String> a;

    public l_2(List<String> variantUris) {
        a = variantUris;
    }

    /** Keeps the variants whose indexes (Integer) are given, in that order. */
    @Override
    public Object a(List streamKeys) {
        ArrayList<String> kept = new ArrayList<>();
        for (Object key : streamKeys) {
            kept.add(a.get((Integer) key));
        }
        return new l_2(kept);
    }
}

package a0;

import java.util.List;

/** A manifest that can be cut down to the given stream keys. */
public interface FilterableManifest {
    /**
     * Returns the cut-down manifest; each implementation sets what the keys must hold.
     */
    Object a(List streamKeys);
}

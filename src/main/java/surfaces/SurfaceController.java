package surfaces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Shows the cached node models; marked dirty when the cache changes. */
public final class SurfaceController {
    public final SurfaceRegistry registry = new SurfaceRegistry();
    /**
     * Refresh only clears this flag. Whoever changes the cache must set it, or refresh keeps
     * showing the old list.
     */
    public boolean dirty;
    /** The models shown, in cache order, as of the last refresh that found the controller dirty. */
    public List<SurfaceModel> shown = Collections.emptyList();

    /** When dirty, takes the cache's models as the shown ones and clears the flag. */
    public void refresh() {
        if (dirty) {
            // Copied, so later cache changes leave the shown list alone until the next dirty
            // refresh.
            shown = new ArrayList<>(registry.cache.entries.values());
            dirty = false;
        }
    }
}

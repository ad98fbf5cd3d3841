package surfaces;

import java.util.LinkedHashMap;
import java.util.Map;

/** Node models by node id. */
public final class SurfaceCache {
    /**
     * LinkedHashMap keeps insertion order, which is the order refresh shows the models in.
     */
    public final Map<Integer, SurfaceModel> entries = new LinkedHashMap<>();
}

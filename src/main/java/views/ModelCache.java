package views;

import java.util.LinkedHashMap;
import java.util.Map;

/** Node models by node id. */
public final class ModelCache {
    /**
     * LinkedHashMap keeps insertion order, which is the order refresh shows the models in.
     */
    public final Map<Integer, NodeModel> entries = new LinkedHashMap<>();
}

package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import tuples.KeyValue;

public final class Maps {
    /** A map of the pairs in their order; a later pair replaces an earlier one with the same key. */
    public static Map<Object, Object> mapOf(KeyValue... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (KeyValue pair : pairs) {
            // Example: (a,1), (b,2), (a,3) gives {a=3, b=2}, and a keeps its first position.
            map.put(pair.key, pair.value);
        }
        return map;
    }
}

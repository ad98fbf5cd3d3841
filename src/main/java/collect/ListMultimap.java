package collect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/** Values listed under each key, keys in the order first added. */
public final class ListMultimap {
    private final LinkedHashMap<Object, ArrayList> map = new LinkedHashMap<>();

    public void put(Object key, Object value) {
        // Keys keep their first-insertion order, and values keep their add order, duplicates
        // included.
        map.computeIfAbsent(key, k -> new ArrayList()).add(value);
    }

    /** The values under key; empty when there are none. */
    public FixedList get(Object key) {
        ArrayList values = map.get(key);
        // toArray copies the values, so later puts do not show in a list that was already
        // returned.
        return values == null ? FixedList.empty() : new ArrayFixedList(values.toArray());
    }

    /** The keys, iterated by keyIterator. */
    public ListMultimap keySet() {
        return this;
    }

    public Iterator keyIterator() {
        // Removing through this iterator also drops that key's values.
        return map.keySet().iterator();
    }
}

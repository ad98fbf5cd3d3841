package A3;

import java.util.HashMap;

/** Registry: constructors by key, wrappers by input class. */
public final class PrimitiveRegistry {
    /**
     * Raw maps: nothing checks key or value types, so every writer must keep them consistent.
     */
    public final HashMap a = new HashMap();
    public final HashMap b = new HashMap();
}

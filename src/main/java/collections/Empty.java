package collections;

import java.util.Collections;
import java.util.Map;

/** The shared empty map sent where an event carries no data. */
public final class Empty {
    /**
     * Immutable: any put throws UnsupportedOperationException.
     */
    public static final Map<Object, Object> INSTANCE = Collections.emptyMap();
}

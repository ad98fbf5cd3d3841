package backends;

import java.util.HashMap;
import java.util.Map;

/** The backends known by name. */
public final class BackendRegistry {
    public final Map<String, Backend> backends = new HashMap<>();

    /** The backend registered under the name, or null. */
    public Backend get(String name) {
        return backends.get(name);
    }
}

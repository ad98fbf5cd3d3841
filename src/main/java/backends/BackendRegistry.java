package backends;

import android.content.Context;
import com.google.android.datatransport.cct.CctBackendFactory;
import io.sentry.internal.debugmeta.c_2;

import java.util.HashMap;
import java.util.Map;

/** The backends known by name, each made once from the factory that the manifest names for it. */
public final class BackendRegistry {
    public final Map<String, Backend> backends = new HashMap<>();
    public final c_2 discovery;

    public BackendRegistry(Context context) {
        this.discovery = new c_2(context, 11);
    }

    /** The backend held under the name, else one made by the discovered factory, or null. */
    public Backend get(String name) {
        Backend backend = backends.get(name);
        // A cached backend is returned without consulting discovery again.
        if (backend != null) {
            return backend;
        }
        CctBackendFactory factory = discovery.D(name);
        // With no factory, null is returned and nothing is cached, so the next call looks the name
        // up again.
        if (factory == null) {
            return null;
        }
        backend = factory.create();
        // Cached so each name's backend is made only once; the HashMap has no locking.
        backends.put(name, backend);
        return backend;
    }
}

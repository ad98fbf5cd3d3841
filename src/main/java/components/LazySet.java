/*
 * The first get() calls each queued provider and gathers the results, so equal results collapse
 * into one; later calls return the same values, read-only.
 */
package components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import provider.Provider;

/** A set built on first get() from the providers queued until then. */
public final class LazySet implements Provider {
    public final Set<Provider> providers = new HashSet<>();
    public Set<Object> values;

    @Override
    public synchronized Set<Object> get() {
        if (values == null) {
            values = new HashSet<>();
            for (Provider provider : providers) {
                values.add(provider.get());
            }
            // Once values is set, providers added afterwards are never called.
            providers.clear();
        }
        return Collections.unmodifiableSet(values);
    }
}

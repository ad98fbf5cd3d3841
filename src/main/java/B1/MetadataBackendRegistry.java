/*
 * Keeps a context and a creation-context factory, both fixed when built.
 */
package B1;

import android.content.Context;

/** Backend registry of a context. */
public final class MetadataBackendRegistry {
    public final Context a;
    public final CreationContextFactory b;

    public MetadataBackendRegistry(Context a, CreationContextFactory b) {
        this.a = a;
        this.b = b;
    }
}

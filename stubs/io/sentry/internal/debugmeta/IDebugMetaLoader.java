// Stand-in for Sentry's IDebugMetaLoader: loads the debug-meta properties bundled with the app.
package io.sentry.internal.debugmeta;

import java.util.List;

public interface IDebugMetaLoader {
    List loadDebugMeta();
}

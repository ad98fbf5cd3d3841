package j0;

import android.net.Uri;

import java.io.IOException;

/** Parses what a stream loaded from a URI holds. */
public interface LoadableParser {
    /**
     * Implementations may throw IOException, and callers must handle it.
     */
    Object r(Uri uri, K2.DataSourceInputStream stream) throws IOException;
}

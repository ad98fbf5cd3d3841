// Stand-in for Sentry's file-backed queue: entries held as a JSON array in one file.
package io.sentry.cache.tape;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class QueueFile {
    public final File file;

    public QueueFile(File file) {
        this.file = file;
    }

    /** Removes every entry. */
    public void clear() throws IOException {
        // Tape's QueueFile stores binary records.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("[]".getBytes(StandardCharsets.UTF_8));
        }
    }
}

package a3;

import java.io.File;
import java.io.FileInputStream;

public final class a_2 {
    /** Throws IllegalArgumentException with message when value is null. */
    public static Object S(String message, Object value) {
        // Fails with IllegalArgumentException carrying the caller's message, not a
        // NullPointerException.
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** Hook for reads of file; the stream is handed back as given. */
    public static FileInputStream k(File file, FileInputStream stream) {
        // file is neither read nor checked.
        return stream;
    }
}

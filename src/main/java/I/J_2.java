package I;

import java.io.IOException;

/** Input that could not be parsed. */
public class J_2 extends IOException {
    /**
     * An IOException, so callers must catch or declare it.
     */
    public J_2(String message) {
        super(message);
    }

    public J_2(String message, Throwable cause) {
        super(message, cause);
    }
}

package playback;

import java.io.IOException;

/** A failed exchange with a streaming server. */
public class StreamException extends IOException {
    public StreamException(String message) {
        super(message);
    }

    /**
     * The message is taken from cause, as IOException does.
     */
    public StreamException(Throwable cause) {
        super(cause);
    }
}

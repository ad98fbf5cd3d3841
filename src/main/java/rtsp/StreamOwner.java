package rtsp;

import io.sentry.j1_2;

/** The message channel a writer sends for: closed once it is shut, and its listener. */
public final class StreamOwner {
    /**
     * True once the channel is shut; nothing here resets it.
     */
    public boolean closed;
    public j1_2 listener;
}

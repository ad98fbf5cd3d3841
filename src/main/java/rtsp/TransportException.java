package rtsp;

/** The server refused the transport asked for. */
public final class TransportException extends playback.StreamException {
    /**
     * A StreamException, so it is an IOException too.
     */
    public TransportException(String message) {
        super(message);
    }
}

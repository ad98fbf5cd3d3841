package f3;

/** Status callback whose task source gets the transport. */
public final class TransportStatusCallback extends StatusCallback {
    public TransportStatusCallback(m3.TaskCompletionSource source, LocationListenerTransport transport) {
        // The superclass takes its arguments the other way round: transport first, then source.
        super(transport, source);
    }
}

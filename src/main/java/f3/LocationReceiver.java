/*
 * A parcelable that writes the type, the previous transport, the transport, the callback and the
 * listener id in order; the transports go as strong binders.
 */
package f3;

/** A listener registration. */
public final class LocationReceiver extends OrderedFieldsParcelable {
    public LocationReceiver(int type, LocationListenerTransport previous, LocationListenerTransport transport, Object callback, String listenerId) {
        super(type, previous, transport, callback, listenerId);
    }
}

/*
 * A parcelable that writes the operation, request, a, transport, b, callback and listener id in
 * order; the transport and callback are binders, so they go as strong binders.
 */
package f3;

/** A location updates registration. */
public final class LocationRequestUpdateData extends OrderedFieldsParcelable {
    public LocationRequestUpdateData(int operation, LocationRequestInternal request, Object a, LocationListenerTransport transport, Object b, TransportStatusCallback callback, String listenerId) {
        super(operation, request, a, transport, b, callback, listenerId);
    }
}

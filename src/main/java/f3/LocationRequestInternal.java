/*
 * A parcelable that writes the request, the clients, four flags and maxAge in order; the request
 * goes through b, with a presence flag ahead of it.
 */
package f3;

import com.google.android.gms.location.LocationRequest;

/** A location request with its internal options. */
public final class LocationRequestInternal extends OrderedFieldsParcelable {
    public LocationRequestInternal(LocationRequest request, Object clients, boolean a, boolean b, boolean c, boolean d, long maxAge) {
        super(request, clients, a, b, c, d, maxAge);
    }
}

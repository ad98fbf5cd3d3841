// Stand-in for Play services' LocationRequest: an update interval.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequest implements Parcelable {
    public final long a;

    public LocationRequest(long a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the interval is written; Play services' class writes more fields.
        parcel.writeLong(a);
    }
}

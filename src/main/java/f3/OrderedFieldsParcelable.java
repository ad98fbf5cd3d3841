package f3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable that writes its fields in order: binders as binders, parcelables flagged by b. */
public abstract class OrderedFieldsParcelable implements Parcelable {
    final Object[] a;

    OrderedFieldsParcelable(Object... a) {
        this.a = a;
    }

    /** Writes 0 for null, else 1 and the value. */
    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written in constructor-argument order, so a reader must read them back in that order.
        for (Object value : a) {
            // Binders are checked first, so a value that is both a binder and a parcelable goes as
            // a binder.
            if (value instanceof IBinder) {
                parcel.writeStrongBinder((IBinder) value);
            } else if (value instanceof Parcelable) {
                b(parcel, (Parcelable) value);
            } else {
                // Everything else, including null, goes through writeValue.
                parcel.writeValue(value);
            }
        }
    }
}

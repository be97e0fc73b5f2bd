// Stands in for play-services-basement's parcel helper (obfuscated there).
package binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    public static void writeBinderObject(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}

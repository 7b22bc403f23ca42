/*
 * Parcelable creator that rebuilds a VersionInfo from a parcel written as tagged fields.
 * validateHeader gives the end position, and field headers are then read until that position,
 * dispatched on the field id: 2 is a string, 3 and 4 are ints, 5 and 6 are booleans, and any other
 * id is skipped. A field missing from the parcel keeps its default of null, 0 or false. If an id
 * appears twice, the later value replaces the earlier one.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class ResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array is created as VersionInfo[] even though the declared return type is Object[].
        return new VersionInfo[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.validateHeader(parcel);
        String str = null;
        int i = 0;
        int i2 = 0;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 2:
                    str = ParcelWriter.readString(parcel, readInt);
                    break;
                case 3:
                    i = ParcelWriter.readInt(parcel, readInt);
                    break;
                case 4:
                    i2 = ParcelWriter.readInt(parcel, readInt);
                    break;
                case 5:
                    z = ParcelWriter.readBoolean(parcel, readInt);
                    break;
                case 6:
                    z2 = ParcelWriter.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelWriter.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelWriter.ensureAtEnd(parcel, end);
        return new VersionInfo(str, i, i2, z, z2);
    }
}

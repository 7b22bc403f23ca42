/*
 * Rebuilds an AdSize from a header-framed parcel object of tagged int fields, mapping field ids 1,
 * 2 and 3 to the three constructor arguments in that order.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class AdParcelCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value bounds the loop below as the object's end position in the parcel.
        int readObjectHeader = ParcelWriter.readObjectHeader(parcel);
        // Any field that is absent from the parcel stays 0 in the resulting AdSize.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            // the low 16 bits of the field header hold the field id
            int i4 = 65535 & readInt;
            if (i4 != 1) {
                if (i4 != 2) {
                    if (i4 != 3) {
                        // Unrecognised ids are passed over by their header, so extra fields are
                        // not misread as data for ids 1 to 3.
                        ParcelWriter.skipUnknownField(parcel, readInt);
                    } else {
                        i3 = ParcelWriter.readIntField(parcel, readInt);
                    }
                } else {
                    i2 = ParcelWriter.readIntField(parcel, readInt);
                }
            } else {
                i = ParcelWriter.readIntField(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        ParcelWriter.ensureAtEnd(parcel, readObjectHeader);
        return new AdSize(i, i2, i3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdSize[i];
    }
}

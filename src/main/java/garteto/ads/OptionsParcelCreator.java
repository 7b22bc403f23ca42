/*
 * Rebuilds a NativeAdOptionsParcel by reading tagged fields up to the object's end position, and
 * keeps the default for any field that never appears.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class OptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position that bounds the field loop, and ensureAtEnd
        // checks it again afterwards.
        int validateObjectHeader = ParcelWriter.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 0, false and null.
        int i = 0;
        boolean z = false;
        int i2 = 0;
        AdFlagsParcelable videoOptionsParcel = null;
        boolean z2 = false;
        int i3 = 0;
        boolean z3 = false;
        int i4 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            int fieldId = 0xffff & readHeader;
            if (fieldId == 1) {
                i = ParcelWriter.readSafeParcelable(parcel, readHeader);
            } else if (fieldId == 2) {
                z3 = ParcelWriter.readPrimitive(parcel, readHeader);
            } else if (fieldId == 3) {
                i2 = ParcelWriter.readSafeParcelable(parcel, readHeader);
            } else if (fieldId == 4) {
                z = ParcelWriter.readPrimitive(parcel, readHeader);
            } else if (fieldId == 5) {
                i3 = ParcelWriter.readSafeParcelable(parcel, readHeader);
            } else if (fieldId == 6) {
                videoOptionsParcel = ParcelWriter.parseNullable(parcel, readHeader, AdFlagsParcelable.CREATOR);
            } else if (fieldId == 7) {
                z2 = ParcelWriter.readPrimitive(parcel, readHeader);
            } else if (fieldId != 8) {
                ParcelWriter.skip(parcel, readHeader);
            } else {
                i4 = ParcelWriter.readSafeParcelable(parcel, readHeader);
            }
        }
        ParcelWriter.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor arguments follow field ids 1 through 8 in order; for example, field 2 feeds
        // the second argument, z3.
        return new NativeAdOptionsParcel(i, z3, i2, z, i3, videoOptionsParcel, z2, i4);
    }

    @Override
    public final Object[] newArray(int i) {
        // newArray only allocates an array of nulls of the given size.
        return new NativeAdOptionsParcel[i];
    }
}

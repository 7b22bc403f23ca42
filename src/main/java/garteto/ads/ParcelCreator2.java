/*
 * Reads an EventParcel from a Parcel. It validates the object header to find where the object
 * ends, then reads one field header at a time, dispatches on the field id and finally builds the
 * EventParcel from the collected values.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data, and the loop below stops
        // there.
        int validateObjectHeader = ParcelWriter.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null, false or 0.
        Bundle bundle = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean z2 = false;
        long j = 0;
        long j2 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & readHeader) {
                // Ids 2 through 9 map in order to the eight EventParcel constructor arguments; for
                // example, id 3 is the second argument, a long.
                case 2:
                    str = ParcelWriter.createString(parcel, readHeader);
                    break;
                case 3:
                    j = ParcelWriter.createLong(parcel, readHeader);
                    break;
                case 4:
                    str2 = ParcelWriter.createString(parcel, readHeader);
                    break;
                case 5:
                    str3 = ParcelWriter.createString(parcel, readHeader);
                    break;
                case 6:
                    str4 = ParcelWriter.createString(parcel, readHeader);
                    break;
                case 7:
                    bundle = ParcelWriter.createBundle(parcel, readHeader);
                    break;
                case 8:
                    z2 = ParcelWriter.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    j2 = ParcelWriter.createLong(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped using the size in their header, so extra fields do
                    // not stop the read.
                    ParcelWriter.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Confirms that reading ended exactly at the object's end position.
        ParcelWriter.ensureAtEnd(parcel, validateObjectHeader);
        return new EventParcel(str, j, str2, str3, str4, bundle, z2, j2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EventParcel[i];
    }
}

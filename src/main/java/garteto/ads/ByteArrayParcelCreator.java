/*
 * Rebuilds a VersionedBytesParcel from a parcel of tagged fields, reading until the header's end
 * position.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class ByteArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelEnd = ParcelWriter.readHeader(parcel);
        // Defaults kept when a field is absent: version 0 and a null byte array.
        int version = 0;
        byte[] byteArray = null;
        while (parcel.dataPosition() < parcelEnd) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id: 1 is the version, 2 the byte array;
            // any other field is skipped so unknown fields do not break reading.
            switch (65535 & header) {
                case 1:
                    version = ParcelWriter.readIntField(parcel, header);
                    break;
                case 2:
                    byteArray = ParcelWriter.readByteArray(parcel, header);
                    break;
                default:
                    ParcelWriter.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position from the header.
        ParcelWriter.validateEnd(parcel, parcelEnd);
        return new VersionedBytesParcel(version, byteArray);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionedBytesParcel[size];
    }
}

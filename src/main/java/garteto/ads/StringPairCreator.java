/*
 * Rebuilds a ParcelableStringPair from a parcel: a header gives the end position of the object,
 * then fields are read by id until that position, id 1 as the key and id 2 as the value.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

/**
 * Creates {@link ParcelableStringPair} instances from parcels.
 */
public final class StringPairCreator implements Parcelable.Creator  {
    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStringPair[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int valueEnd = ParcelWriter.readHeader(parcel);
        String key = null;
        String value= null;

        // Fields that never appear stay null, so a parcel carrying only field 1 yields a pair with
        // a null value.
        while (parcel.dataPosition() < valueEnd) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & header) {
                case 1:
                    key= ParcelWriter.readString(parcel, header);
                    break;
                case 2:
                    value = ParcelWriter.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped over rather than ending the read.
                    ParcelWriter.skipUnknown(parcel, header);
                    break;
            }
        }
        ParcelWriter.finishRead(parcel, valueEnd);
        return new ParcelableStringPair(key, value);
    }
}

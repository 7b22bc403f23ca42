/*
 * Parcel creator that rebuilds CallOptions from a header-bounded field list: field id 2 supplies
 * the int passed to the constructor, and every other field is skipped.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = garteto.common.ParcelWriter.readHeader(parcel);
        // Stays 0 when field 2 is absent; if field 2 appears more than once, the last value wins.
        int i = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header hold the field id, so header 0x00040002 is read
            // as id 2.
            if ((65535 & readInt) != 2) {
                garteto.common.ParcelWriter.skipUnknownField(parcel, readInt);
            } else {
                i = garteto.common.ParcelWriter.readIntValue(parcel, readInt);
            }
        }
        garteto.common.ParcelWriter.finishReading(parcel, readHeader);
        return new CallOptions(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CallOptions[i];
    }
}

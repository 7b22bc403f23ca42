/*
 * Rebuilds a SignalRequestParcel from a parcel by reading tagged fields until the object's end
 * offset. Each header int carries a field id in its low 16 bits. Ids 1 and 2 are strings, ids 3
 * and 4 are nested parcelables, and any other id is skipped, so unknown fields don't stop reading.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;
import garteto.common.ParcelWriter;

public final class AdResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.validateObjectHeader(parcel);
        String adUnitId = null;
        String adString = null;
        AdSize2 adSize2 = null;
        AdRequestParcel3 adRequestParcel2 = null;
        // A field that never appears stays null, and if an id repeats, the last value read wins.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int i = 65535 & readInt;
            if (i == 1) {
                adUnitId = ParcelWriter.createString(parcel, readInt);
            } else if (i != 2) {
                if (i == 3) {
                    adSize2 = ParcelWriter.createParcelable(parcel, readInt, AdSize2.CREATOR);
                } else if (i != 4) {
                    ParcelWriter.skipUnknownField(parcel, readInt);
                } else {
                    adRequestParcel2 = ParcelWriter.createParcelable(parcel, readInt, AdRequestParcel3.CREATOR);
                }
            } else {
                adString = ParcelWriter.createString(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the end offset taken from the header.
        ParcelWriter.ensureAtEnd(parcel, end);
        return new SignalRequestParcel(adUnitId, adString, adSize2, adRequestParcel2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignalRequestParcel[i];
    }
}

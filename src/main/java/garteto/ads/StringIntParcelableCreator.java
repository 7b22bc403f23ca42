/*
 * Rebuilds a StringIntParcelable from a parcel. It reads field headers until the end offset from
 * validateObjectHeader, takes field 1 as the string and field 2 as the int, and skips all other
 * fields.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelReader;

public final class StringIntParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Missing fields keep these defaults, null and 0.
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readInt) {
                case 1:
                    str = ParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, not rejected.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Run after the loop to check that reading stopped exactly at the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringIntParcelable(str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringIntParcelable[i];
    }
}

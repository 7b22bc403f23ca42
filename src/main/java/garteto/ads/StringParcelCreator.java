package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

/**
 * Reads a StringParcel back: its value is field 15; other fields are skipped.
 */
public final class StringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.validateHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 15) {
                value = ParcelWriter.readString(parcel, header);
            } else {
                ParcelWriter.skipField(parcel, header);
            }
        }
        ParcelWriter.ensureAtEnd(parcel, end);
        return new StringParcel(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringParcel[size];
    }
}

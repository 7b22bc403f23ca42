package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

/**
 * Reads an IndexParcelable back: its index is field 2; other fields are skipped.
 */
public final class IndexParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.validateHeader(parcel);
        int index = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 2) {
                index = ParcelWriter.readInt(parcel, header);
            } else {
                ParcelWriter.skipField(parcel, header);
            }
        }
        ParcelWriter.ensureAtEnd(parcel, end);
        return new IndexParcelable(index);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IndexParcelable[size];
    }
}

package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds an AuxParcelList from a Parcel and allocates typed arrays.
 */
public final class ParcelPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AuxParcelList(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuxParcelList[i];
    }
}

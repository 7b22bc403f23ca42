package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each parcel yields a new DrmInitData; newArray returns an all-null array.
        return new DrmInitData(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DrmInitData[i];
    }
}

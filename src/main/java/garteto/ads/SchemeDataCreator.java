package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a DrmInitData.SchemeData from a Parcel through its Parcel constructor.
 */
public final class SchemeDataCreator implements Parcelable.Creator<DrmInitData.SchemeData> {
    @Override
    public final DrmInitData.SchemeData createFromParcel(Parcel parcel) {
        return new DrmInitData.SchemeData(parcel);
    }

    @Override
    public final DrmInitData.SchemeData[] newArray(int size) {
        return new DrmInitData.SchemeData[size];
    }
}

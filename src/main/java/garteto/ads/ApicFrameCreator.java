package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ApicFrame from a Parcel through its Parcel constructor.
 */
public final class ApicFrameCreator implements Parcelable.Creator<ApicFrame> {
    @Override
    public final ApicFrame createFromParcel(Parcel parcel) {
        return new ApicFrame(parcel);
    }

    @Override
    public final ApicFrame[] newArray(int size) {
        return new ApicFrame[size];
    }
}

package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

/**
 * One int option of an ad call, as it crosses a binder (field 2; ResultCreator2 reads it back).
 */
public final class CallOptions extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ResultCreator2();
    public final int value;

    public CallOptions(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

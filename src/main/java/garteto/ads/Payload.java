package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

/**
 * A string payload as it crosses a binder (field 2; PayloadCreator reads it back).
 */
public final class Payload extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new PayloadCreator();

    public final String value;

    public Payload(String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 2, this.value, false);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}

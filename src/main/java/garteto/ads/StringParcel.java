/*
 * Parcelable wrapper around one string, which is written as field 15 inside the object header
 * framing.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

public final class StringParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringParcel> CREATOR = new StringParcelCreator();
    public final String value;

    public StringParcel() {
        throw null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written between beginObjectHeader and finishObjectHeader, and the marker
        // returned by the first call must be passed to the second.
        int headerMarker = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 15, this.value, false);
        ParcelWriter.finishObjectHeader(parcel, headerMarker);
    }

    public StringParcel(String value) {
        this.value = value;
    }
}

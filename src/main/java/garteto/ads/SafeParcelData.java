/*
 * Holds a request header parcelable and a tag string, and writes them to a Parcel as numbered
 * fields. Reading is done by SafeParcelDataCreator, which must use the same field numbers.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

public final class SafeParcelData extends ParcelableBase {
    public static final Parcelable.Creator<SafeParcelData> CREATOR = new SafeParcelDataCreator();
    public final AdRequestParcel3 header;
    public final String tag;

    public SafeParcelData(AdRequestParcel3 header, String tag) {
        this.header = header;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks where the header starts. finishHeader needs it to complete
        // the header after the fields are written.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        // Field numbers 2 and 3 identify the header and the tag on the reading side, so changing
        // them breaks existing readers.
        ParcelWriter.writeParcelable(parcel, 2, this.header, flags, false);
        ParcelWriter.writeString(parcel, 3, this.tag, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}

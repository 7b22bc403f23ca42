/*
 * Parcelable wrapper for a single int index, written as one tagged field and read back by
 * IndexParcelableCreator.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

public final class IndexParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IndexParcelable> CREATOR = new IndexParcelableCreator();
    public final int index;

    public IndexParcelable(int index) {
        this.index = index;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel);
        // Field id 2 must match the id the creator reads, or the index is lost.
        ParcelWriter.writeInt(parcel, 2, index);
        // Completes the header begun above so the written length covers the field.
        ParcelWriter.finishHeader(parcel, header);
    }
}

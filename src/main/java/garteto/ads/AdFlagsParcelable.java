/*
 * Carries three boolean flags across a Parcel, either given directly or copied from a
 * PlaybackOptions, and writes them as one framed object that the static CREATOR reads back.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.adapi.PlaybackOptions;
import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

public final class AdFlagsParcelable extends ParcelableBase {
    public static final Parcelable.Creator<AdFlagsParcelable> CREATOR;
    public final boolean optionA;
    public final boolean optionB;
    public final boolean optionC;

    static {
        CREATOR = new ParcelCreator3();
    }

    public AdFlagsParcelable(boolean optionA, boolean optionB, boolean optionC) {
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
    }

    public AdFlagsParcelable(PlaybackOptions parcelData) {
        this(parcelData.optionA, parcelData.optionB, parcelData.optionC);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position from beginObjectHeader must be passed to finishObjectHeader so the header
        // can be completed after the fields.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        // Field ids 2, 3 and 4 tag optionA, optionB and optionC, and the reading side must use the
        // same ids.
        ParcelWriter.writeBoolean(parcel, 2, this.optionA);
        ParcelWriter.writeBoolean(parcel, 3, this.optionB);
        ParcelWriter.writeBoolean(parcel, 4, this.optionC);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

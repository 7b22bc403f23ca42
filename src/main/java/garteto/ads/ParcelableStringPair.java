/*
 * Immutable pair of strings written into a Parcel as one object. A header is opened, the strings
 * go in as fields 1 and 2, and the header is then finished. The static StringPairCreator handles
 * reading back.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

@ParametersAreNonnullByDefault
public final class ParcelableStringPair extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR;
    public final String first;
    public final String second;

    public ParcelableStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here is what finishObjectHeader takes, so every field write must sit
        // between these two calls.
        int objectHeader = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 1, first, false);
        ParcelWriter.writeString(dest, 2, second, false);
        ParcelWriter.finishObjectHeader(dest, objectHeader);
    }

    static {
        CREATOR = new StringPairCreator();
    }
}

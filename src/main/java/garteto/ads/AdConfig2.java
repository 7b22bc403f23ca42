package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelReader;
import garteto.parcel.ParcelableBase;

/**
 * The options of a publisher ad view, as they cross a binder in an ad loader builder call or an
 * ad response. No field of them is read in this app, so the parcel carries none and a read skips
 * whatever fields it finds.
 */
public final class AdConfig2 extends ParcelableBase {
    public static final Parcelable.Creator<AdConfig2> CREATOR = new Parcelable.Creator<AdConfig2>() {
        @Override
        public AdConfig2 createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new AdConfig2();
        }

        @Override
        public AdConfig2[] newArray(int size) {
            return new AdConfig2[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
    }
}

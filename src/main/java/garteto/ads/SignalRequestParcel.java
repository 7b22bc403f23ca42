package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

/**
 * What a signal generator is asked for: the ad unit, the ad format, the ad size and the ad
 * request, written as fields 1 to 4.
 */
public final class SignalRequestParcel extends ParcelableBase {
    public static final Parcelable.Creator<SignalRequestParcel> CREATOR = new AdResponseCreator();
    public final String adUnitId;
    public final String format;
    public final AdSize2 adSize;
    public final AdRequestParcel3 adRequest;

    public SignalRequestParcel(String adUnitId, String format, AdSize2 adSize, AdRequestParcel3 adRequest) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.adSize = adSize;
        this.adRequest = adRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.adUnitId, false);
        ParcelWriter.writeString(parcel, 2, this.format, false);
        ParcelWriter.writeParcelable(parcel, 3, this.adSize, flags, false);
        ParcelWriter.writeParcelable(parcel, 4, this.adRequest, flags, false);
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}

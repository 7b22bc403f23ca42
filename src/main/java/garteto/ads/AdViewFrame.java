package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

/**
 * A parcelable frame: its size, its position, a string and two invert flags, as AdSizeCreator
 * reads them (field ids 1 to 7).
 */
public final class AdViewFrame extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new AdSizeCreator();
    public final int width;
    public final int height;
    public final int x;
    public final int y;
    public final String value;
    public final int invertHorizontal;
    public final int invertVertical;

    public AdViewFrame(final int width, final int height, final int x, final int y, final String value, final int invertHorizontal, final int invertVertical) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.value = value;
        this.invertHorizontal = invertHorizontal;
        this.invertVertical = invertVertical;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.width);
        ParcelWriter.writeInt(parcel, 2, this.height);
        ParcelWriter.writeInt(parcel, 3, this.x);
        ParcelWriter.writeInt(parcel, 4, this.y);
        ParcelWriter.writeString(parcel, 5, this.value, false);
        ParcelWriter.writeInt(parcel, 6, this.invertHorizontal);
        ParcelWriter.writeInt(parcel, 7, this.invertVertical);
        ParcelWriter.finishHeader(parcel, start);
    }
}

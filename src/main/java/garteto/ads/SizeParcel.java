/*
 * Parcelable pair of width and height, built either from two ints or from a SizePair.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

public final class SizeParcel extends ParcelableBase {
    public static final Parcelable.Creator<SizeParcel> CREATOR = new SizeParcelCreator();
    public final int height;
    public final int width;

    public SizeParcel(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    public SizeParcel(SizePair sizeSpec) {
        this.width = sizeSpec.width;
        this.height = sizeSpec.height;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes width under id 1 and height under id 2 inside a header that endHeader closes; the
        // CREATOR must read the same ids. flags is ignored.
        int beginHeader = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.width);
        ParcelWriter.writeInt(dest, 2, this.height);
        ParcelWriter.endHeader(dest, beginHeader);
    }
}

package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

public final class ParcelableInfo extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelCreator4();
    public final String description;
    public final int type;
    public final String url;
    public final int version;

    public ParcelableInfo(int version, int type, String url, String description) {
        this.version = version;
        this.type = type;
        this.url = url;
        this.description = description;
    }

    /**
     * Version defaults to 1 when not given.
     */
    public ParcelableInfo(int type, String url, String description) {
        this.version = 1;
        this.type = type;
        this.url = url;
        this.description = description;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // The header start is kept so finishObjectHeader can close the object once all four fields
        // are written.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest);
        // Field ids 1 to 4 are part of the written layout, so changing one changes what a reader
        // must expect.
        ParcelWriter.writeInt(dest, 1, this.version);
        ParcelWriter.writeInt(dest, 2, this.type);
        ParcelWriter.writeString(dest, 3, this.url, false);
        ParcelWriter.writeString(dest, 4, this.description, false);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}

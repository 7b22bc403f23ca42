package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

/**
 * Reply of the GASS service to a config request.
 */
public final class ConfigResponse extends ParcelableBase {
    public static final Parcelable.Creator<ConfigResponse> CREATOR = new ConfigResponseCreator();
    public final int versionCode;
    public final String payload;
    public final int status;

    public ConfigResponse(int versionCode, String payload, int status) {
        this.versionCode = versionCode;
        this.payload = payload;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.versionCode);
        ParcelWriter.writeString(dest, 2, this.payload, false);
        ParcelWriter.writeInt(dest, 3, this.status);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}

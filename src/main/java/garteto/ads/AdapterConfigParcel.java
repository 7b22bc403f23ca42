package garteto.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelReader;
import garteto.parcel.ParcelableBase;

/**
 * One mediation adapter's configuration handed to its initialization: the ad format (field 1) and
 * the server parameters (field 2).
 */
public final class AdapterConfigParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdapterConfigParcel> CREATOR = new Parcelable.Creator<AdapterConfigParcel>() {
        @Override
        public AdapterConfigParcel createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateHeader(parcel);
            String format = null;
            Bundle serverParameters = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        format = ParcelReader.readString(parcel, header);
                        break;
                    case 2:
                        serverParameters = ParcelReader.readBundle(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new AdapterConfigParcel(format, serverParameters);
        }

        @Override
        public AdapterConfigParcel[] newArray(int size) {
            return new AdapterConfigParcel[size];
        }
    };
    public final String format;
    public final Bundle serverParameters;

    public AdapterConfigParcel(String format, Bundle serverParameters) {
        this.format = format;
        this.serverParameters = serverParameters;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.format, false);
        ParcelWriter.writeBundle(parcel, 2, this.serverParameters, false);
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}

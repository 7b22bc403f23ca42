package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelReader;

/**
 * Reads a ConfigResponse back: version code, payload and status are fields 1 to 3; other fields
 * are skipped.
 */
public final class ConfigResponseCreator implements Parcelable.Creator<ConfigResponse> {
    @Override
    public final ConfigResponse createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int versionCode = 0;
        String payload = null;
        int status = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    payload = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    status = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConfigResponse(versionCode, payload, status);
    }

    @Override
    public final ConfigResponse[] newArray(int size) {
        return new ConfigResponse[size];
    }
}

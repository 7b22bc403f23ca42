package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelReader;

/**
 * Reads a SignalsResponse back: version code and signal bytes are fields 1 and 2; other fields are
 * skipped.
 */
public final class SignalsResponseCreator implements Parcelable.Creator<SignalsResponse> {
    @Override
    public final SignalsResponse createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int versionCode = 0;
        byte[] signalBytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    signalBytes = ParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SignalsResponse(versionCode, signalBytes);
    }

    @Override
    public final SignalsResponse[] newArray(int size) {
        return new SignalsResponse[size];
    }
}

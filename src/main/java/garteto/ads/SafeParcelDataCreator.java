package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelReader;

/**
 * Reads a SafeParcelData back: the ad request is field 2 and the tag field 3; other fields are
 * skipped.
 */
public final class SafeParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        AdRequestParcel3 request = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    request = ParcelReader.readParcelable(parcel, header, AdRequestParcel3.CREATOR);
                    break;
                case 3:
                    tag = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SafeParcelData(request, tag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SafeParcelData[size];
    }
}

package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelReader;

/**
 * Reads a StringTripleParcel back: version code, package name and extra data are fields 1 to 3;
 * other fields are skipped.
 */
public final class StringTripleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int versionCode = 0;
        String packageName = null;
        String extraData = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    extraData = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringTripleParcel(versionCode, packageName, extraData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringTripleParcel[size];
    }
}

package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelReader;

/**
 * Reads a SizeParcel back: width is field 1 and height field 2; other fields are skipped.
 */
public final class SizeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int width = 0;
        int height = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    width = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    height = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SizeParcel(width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SizeParcel[size];
    }
}

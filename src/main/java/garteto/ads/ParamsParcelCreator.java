/*
 * Rebuilds an AdSize2 from a parcel written as a run of tagged fields. The object header gives the
 * end position. The loop then reads one field header per pass and dispatches on its id to the
 * matching ParcelReader call. Fields that never appear keep their defaults of null, 0 or false,
 * and every value is then passed to the AdSize2 constructor.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelReader;

public final class ParamsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        AdSize2[] adSizeArr = null;
        // The returned position marks where this object's data ends and bounds the loop below.
        int dataPosition = ParcelReader.readObjectHeader(parcel);
        int CONTENT_TYPE_APP = 0;
        int CONTENT_TYPE_NA = 0;
        boolean z = false;
        int CONTENT_TYPE_OTHER = 0;
        int CONTENT_TYPE_LOC = 0;
        boolean CONTENT_TYPE_IMAGE = false;
        boolean CONTENT_TYPE_URL = false;
        boolean CONTENT_TYPE_DEFAULT = false;
        boolean CONTENT_TYPE_PPID = false;
        boolean CONTENT_TYPE_INT = false;
        boolean CONTENT_TYPE_NA2 = false;
        boolean CONTENT_TYPE_OTHER2 = false;
        while (parcel.dataPosition() < dataPosition) {
            // Each field starts with a header int, which is passed on to the reader so that it can
            // consume that field's data.
            int readHeader = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readHeader) {
                // For example, a header of 0x00080007 masks to 7 and fills CONTENT_TYPE_LOC;
                // fields may arrive in any order, and a repeated id overwrites the earlier value.
                case 2:
                    name = ParcelReader.readString(parcel, readHeader);
                    break;
                case 3:
                    CONTENT_TYPE_APP = ParcelReader.readIntValue(parcel, readHeader);
                    break;
                case 4:
                    CONTENT_TYPE_NA = ParcelReader.readIntValue(parcel, readHeader);
                    break;
                case 5:
                    z = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    CONTENT_TYPE_OTHER = ParcelReader.readIntValue(parcel, readHeader);
                    break;
                case 7:
                    CONTENT_TYPE_LOC = ParcelReader.readIntValue(parcel, readHeader);
                    break;
                case 8:
                    // Field 8 is a nested array whose elements are created with AdSize2.CREATOR.
                    adSizeArr = (AdSize2[]) ParcelReader.readTypedArray(parcel, readHeader, AdSize2.CREATOR);
                    break;
                case 9:
                    CONTENT_TYPE_IMAGE = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 10:
                    CONTENT_TYPE_URL = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    CONTENT_TYPE_DEFAULT = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 12:
                    CONTENT_TYPE_PPID = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 13:
                    CONTENT_TYPE_INT = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 14:
                    CONTENT_TYPE_NA2 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 15:
                    CONTENT_TYPE_OTHER2 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    // Ids outside 2 to 15 are skipped, so an unknown field does not stop the
                    // remaining fields from being read.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Lines the parcel up with the end position from the header before returning.
        ParcelReader.skipToEnd(parcel, dataPosition);
        return new AdSize2(name, CONTENT_TYPE_APP, CONTENT_TYPE_NA, z, CONTENT_TYPE_OTHER, CONTENT_TYPE_LOC, adSizeArr, CONTENT_TYPE_IMAGE, CONTENT_TYPE_URL, CONTENT_TYPE_DEFAULT, CONTENT_TYPE_PPID, CONTENT_TYPE_INT, CONTENT_TYPE_NA2, CONTENT_TYPE_OTHER2);
    }

    @Override
    public final Object[] newArray(int i) {
        // The elements start out null, as in any new Java object array.
        return new AdSize2[i];
    }
}

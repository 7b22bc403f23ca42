/*
 * Rebuilds an AdRequestInfo from a Parcel by walking its tagged fields up to the end position
 * given by the leading header, so a parcel that omits fields or carries extra ones still decodes.
 * newArray supplies typed arrays of the same class, as the Parcelable.Creator contract requires.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;
import garteto.parcel.ParcelReader;

public final class AdSettingsParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The header's value is the end position: the loop stops once dataPosition reaches it, and
        // ensureAtEnd checks against it afterwards.
        final int header = ParcelReader.readHeader(parcel);
        // These defaults stand for any field the parcel omits; if an id appears twice, the later
        // value overwrites the earlier one.
        String stringField2 = null;
        boolean booleanField = false;
        int intField = 0;
        String stringField3 = null;
        while (parcel.dataPosition() < header) {
            final int intHeader = parcel.readInt();
            // The field id is kept in the low 16 bits of the header.
            switch (0xFFFF & intHeader) {
                default: {
                    ParcelReader.skipUnknownField(parcel, intHeader);
                    continue;
                }
                case 1: {
                    stringField3 = ParcelReader.readString(parcel, intHeader);
                    continue;
                }
                case 2: {
                    booleanField = ParcelReader.readBoolean(parcel, intHeader);
                    continue;
                }
                case 3: {
                    intField = ParcelReader.readInt(parcel, intHeader);
                    continue;
                }
                case 4: {
                    stringField2 = ParcelReader.readString(parcel, intHeader);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, header);
        // Constructor order follows the ids: the id 1 string comes first, then ids 2 and 3, and
        // the id 4 string comes last.
        return new AdRequestInfo(stringField3, booleanField, intField, stringField2);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new AdRequestInfo[n];
    }
}

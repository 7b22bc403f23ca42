/*
 * Rebuilds an AdConfigParcel from a Parcel with the same tagged-field walk: each field header's
 * low 16 bits pick one of eight ids, and unknown ids are skipped. Omitted fields keep their
 * defaults of null, false, 0 or 0L.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;
import garteto.parcel.ParcelReader;

public final class AdSettingsParcelCreatorAlt implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Fields are read until dataPosition reaches this end position, and ensureAtEnd checks it
        // once the loop exits.
        final int header = ParcelReader.readHeader(parcel);
        String createString = null;
        byte[] createByteArray = null;
        String[] createStringArray = null;
        String[] createStringArray2 = null;
        // Despite its name, this variable holds the long read for id 8.
        long parcelable = 0L;
        boolean boolean1 = false;
        int int1 = 0;
        boolean boolean2 = false;
        while (parcel.dataPosition() < header) {
            final int int2 = parcel.readInt();
            // The field id is kept in the low 16 bits of the header.
            switch (0xFFFF & int2) {
                default: {
                    ParcelReader.skipUnknownField(parcel, int2);
                    continue;
                }
                case 1: {
                    boolean1 = ParcelReader.readBoolean(parcel, int2);
                    continue;
                }
                case 2: {
                    createString = ParcelReader.readString(parcel, int2);
                    continue;
                }
                case 3: {
                    int1 = ParcelReader.readInt(parcel, int2);
                    continue;
                }
                case 4: {
                    createByteArray = ParcelReader.createByteArray(parcel, int2);
                    continue;
                }
                case 5: {
                    // Ids 5 and 6 are both string arrays; only the id decides which constructor
                    // slot each one fills.
                    createStringArray = ParcelReader.createStringArray(parcel, int2);
                    continue;
                }
                case 6: {
                    createStringArray2 = ParcelReader.createStringArray(parcel, int2);
                    continue;
                }
                case 7: {
                    boolean2 = ParcelReader.readBoolean(parcel, int2);
                    continue;
                }
                case 8: {
                    parcelable = ParcelReader.readLong(parcel, int2);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, header);
        // Constructor order follows the ids rather than the declaration order above: id 1 boolean,
        // id 2 string, id 3 int, ids 4 to 6 arrays, id 7 boolean, and the id 8 long last.
        return new AdConfigParcel(boolean1, createString, int1, createByteArray, createStringArray, createStringArray2, boolean2, parcelable);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new AdConfigParcel[n];
    }
}

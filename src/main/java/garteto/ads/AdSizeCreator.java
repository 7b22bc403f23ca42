/*
 * Rebuilds AdViewFrame objects from a parcel in a tagged-field layout. The object header gives the
 * end position, and the loop reads one field header at a time and dispatches on its field id. Ids
 * 1 to 7 fill width, height, x, y, a string and two invert values. Fields that are absent keep
 * their defaults of 0 or null, and unknown ids are skipped. The final position is checked against
 * the end before the frame is built.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class AdSizeCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel)
    {
        // End position of this object's body, used as the loop bound.
        final int validateObjectHeader = ParcelWriter.readHeader(parcel);
        String stringField = null;
        int width = 0;
        int height = 0;
        int x = 0;
        int y = 0;
        int invertHorizontal = 0;
        int invertVertical = 0;
        while (parcel.dataPosition() < validateObjectHeader)
        {
            final int header = parcel.readInt();
            // The low 16 bits carry the field id, so a header of 0x00040003 selects case 3, which
            // is x.
            switch (0xFFFF & header)
            {
                case 1:
                    width = ParcelWriter.readIntField(parcel, header);
                    break;
                case 2:
                    height = ParcelWriter.readIntField(parcel, header);
                    break;
                case 3:
                    x = ParcelWriter.readIntField(parcel, header);
                    break;
                case 4:
                    y = ParcelWriter.readIntField(parcel, header);
                    break;
                case 5:
                    stringField = ParcelWriter.readStringField(parcel, header);
                    break;
                case 6:
                    invertHorizontal = ParcelWriter.readIntField(parcel, header);
                    break;
                case 7:
                    invertVertical = ParcelWriter.readIntField(parcel, header);
                    break;
                default:
                    // Skipping unknown ids keeps the reader aligned on the next field header.
                    ParcelWriter.skipField(parcel, header);
                    break;
            }
        }
        // Checks that the loop stopped at the end position that readHeader reported.
        ParcelWriter.ensureAtEnd(parcel, validateObjectHeader);
        return new AdViewFrame(width, height, x, y, stringField, invertHorizontal, invertVertical);
    }

    @Override
    public final Object[] newArray(final int n)
    {
        return new AdViewFrame[n];
    }
}

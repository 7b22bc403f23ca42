/*
 * Rebuilds a ConditionalEvent from a field-tagged parcel. It reads fields by the id in each
 * header's low 16 bits until the header's end position, then checks that end.
 */
package garteto.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class EventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readHeader(parcel);
        String name = null;
        BundleWrapper params = null;
        String origin = null;
        long time = 0;
        // Ids 2 to 5 fill name, params, origin and time. Absent fields stay null or 0, so a parcel
        // carrying only field 2 yields an event with null params and origin and time 0.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    name = ParcelWriter.readString(parcel, header);
                    break;
                case 3:
                    params = ParcelWriter.readParcelable(parcel, header, BundleWrapper.CREATOR);
                    break;
                case 4:
                    origin = ParcelWriter.readString(parcel, header);
                    break;
                case 5:
                    time = ParcelWriter.readLong(parcel, header);
                    break;
                default:
                    ParcelWriter.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelWriter.checkEnd(parcel, end);
        return new ConditionalEvent(name, params, origin, time);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConditionalEvent[size];
    }
}

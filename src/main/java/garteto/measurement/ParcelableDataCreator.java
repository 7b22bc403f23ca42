/*
 * Rebuilds a ConditionalProperty from a Parcel written as a sequence of tagged fields. readHeader
 * yields the end position, and each loop pass reads one field header and dispatches on its id.
 * ensureAtEnd then checks the position against that end.
 */
package garteto.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class ParcelableDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readHeader(parcel);
        String name = null;
        String origin = null;
        ParcelableUserProperty userProperty = null;
        String eventName = null;
        ConditionalEvent firstEvent = null;
        ConditionalEvent secondEvent = null;
        ConditionalEvent thirdEvent = null;
        boolean active = false;
        long timestamp = 0;
        long secondTimestamp = 0;
        long thirdTimestamp = 0;
        // Fields may appear in any order or be absent; an absent field keeps its initial null,
        // false or 0.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header int are the field id, and the full header is handed to
            // the reader. For example, a header whose low bits are 9 stores a long in
            // secondTimestamp.
            switch (65535 & readInt) {
                case 2:
                    name = ParcelWriter.readString(parcel, readInt);
                    break;
                case 3:
                    origin = ParcelWriter.readString(parcel, readInt);
                    break;
                case 4:
                    userProperty = ParcelWriter.readParcelable(parcel, readInt, ParcelableUserProperty.CREATOR);
                    break;
                case 5:
                    timestamp = ParcelWriter.readLong(parcel, readInt);
                    break;
                case 6:
                    active = ParcelWriter.readBoolean(parcel, readInt);
                    break;
                case 7:
                    eventName = ParcelWriter.readString(parcel, readInt);
                    break;
                case 8:
                    firstEvent = ParcelWriter.readParcelable(parcel, readInt, ConditionalEvent.CREATOR);
                    break;
                case 9:
                    secondTimestamp = ParcelWriter.readLong(parcel, readInt);
                    break;
                case 10:
                    secondEvent = ParcelWriter.readParcelable(parcel, readInt, ConditionalEvent.CREATOR);
                    break;
                case 11:
                    thirdTimestamp = ParcelWriter.readLong(parcel, readInt);
                    break;
                case 12:
                    thirdEvent = ParcelWriter.readParcelable(parcel, readInt, ConditionalEvent.CREATOR);
                    break;
                default:
                    // Ids not listed here, including 1 and anything above 12, are skipped rather
                    // than rejected.
                    ParcelWriter.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelWriter.ensureAtEnd(parcel, end);
        // The constructor arguments follow field ids 2 through 12 in order.
        return new ConditionalProperty(name, origin, userProperty, timestamp, active, eventName, firstEvent, secondTimestamp, secondEvent, thirdTimestamp, thirdEvent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConditionalProperty[size];
    }
}

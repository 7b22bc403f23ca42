/*
 * Rebuilds a ParcelableUserProperty from a parcel laid out as a header followed by tagged fields.
 * readHeader gives the position where this object's fields end. The loop reads one field per
 * header until that position, and checkEnd then checks where reading stopped. Unknown tags are
 * skipped, and a field that never appears keeps its default value.
 */
package garteto.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

/**
 * Builds a ParcelableUserProperty from tagged fields, so the order of fields within the parcel does not
 * matter.
 */
public final class UserAttributeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute data position, because the loop compares it with
        // parcel.dataPosition().
        int end = ParcelWriter.readHeader(parcel);
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String version = null;
        Double doubleValue = null;
        // The primitive fields default to 0 when their tag is absent, while the boxed fields stay
        // null.
        long creationTimestamp = 0;
        int origin = 0;
        // Each field is tagged with its id in the low 16 bits of the header
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For example, header 0x00080004 masks to 4 and is read as the long value.
            switch (0xffff & header) {
                case 1:
                    origin = ParcelWriter.readInt(parcel, header);
                    continue;
                case 2:
                    name = ParcelWriter.readString(parcel, header);
                    continue;
                case 3:
                    creationTimestamp = ParcelWriter.readLong(parcel, header);
                    continue;
                case 4:
                    {
                        // A size of zero marks a null long; any other size is checked against 8
                        // bytes, the width of a long, before it is read.
                        int size = ParcelWriter.readSize(parcel, header);
                        if (size == 0) {
                            longValue = null;
                            continue;
                        }
                        ParcelWriter.checkSize(parcel, size, 8);
                        longValue = parcel.readLong();
                        continue;
                    }
                case 5:
                    {
                        int size = ParcelWriter.readSize(parcel, header);
                        if (size == 0) {
                            floatValue = null;
                            continue;
                        }
                        // The float follows the same null rule, and its size is checked against
                        // its 4-byte width.
                        ParcelWriter.checkSize(parcel, size, 4);
                        floatValue = parcel.readFloat();
                        continue;
                    }
                case 6:
                    stringValue = ParcelWriter.readString(parcel, header);
                    continue;
                case 7:
                    version = ParcelWriter.readString(parcel, header);
                    continue;
                case 8:
                    {
                        // The double follows the same null rule, and its size is checked against 8
                        // bytes.
                        int size = ParcelWriter.readSize(parcel, header);
                        if (size == 0) {
                            doubleValue = null;
                            continue;
                        }
                        ParcelWriter.checkSize(parcel, size, 8);
                        doubleValue = parcel.readDouble();
                        continue;
                    }
                default:
                    // skipField uses the header to step past a field whose tag is not handled
                    // above, so reading goes on with the next field.
                    ParcelWriter.skipField(parcel, header);
                    continue;
            }
        }
        ParcelWriter.checkEnd(parcel, end);
        // The constructor order differs from the tag order: origin, name, timestamp, then the
        // long, float, string, version and double.
        return new ParcelableUserProperty(origin, name, creationTimestamp, longValue, floatValue, stringValue, version, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array, so that arrays of this Parcelable can be created with the right
        // element type.
        return new ParcelableUserProperty[size];
    }
}

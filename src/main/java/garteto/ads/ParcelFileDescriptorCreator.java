/*
 * Reads a FileDescriptorHolder from a parcel written in a field-tagged object format. Field 2
 * carries the ParcelFileDescriptor, and every other field is skipped.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class ParcelFileDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validHeader = ParcelWriter.validateObjectHeader(parcel);
        ParcelFileDescriptor pfd = null;

        // validHeader acts as the end position of the object, and the loop reads one field header
        // at a time until that position is reached.
        while (parcel.dataPosition() < validHeader) {
            int header = parcel.readInt();
            // The low 16 bits of a header hold the field id. Example: a header of 0x00040002 has
            // id 2 and is read as the descriptor.
            switch (65535 & header) {
                case 2:
                    pfd = ParcelWriter.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    ParcelWriter.skipUnknownField(parcel, header);
            }
        }

        ParcelWriter.ensureAtEnd(parcel, validHeader);
        // A parcel without field 2 yields a holder with a null descriptor.
        return new FileDescriptorHolder(pfd);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FileDescriptorHolder[size];
    }
}

/*
 * A Parcelable creator for ServiceVersion. It reads the header's end offset, then tagged fields 1
 * to 3 chosen by the low 16 bits of each tag. It skips any other ids and checks the end with
 * finishRead.
 */
package garteto.common;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class ServiceVersionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel input) {
        int off = ParcelWriter.readHeader(input);
        String name = null;
        int legacyVersion = 0;
        // Starts at -1, so a parcel without field 3 falls back to the legacy version through
        // getVersion.
        long version = -1L;

        while (input.dataPosition() < off) {
            int tag = input.readInt();

            switch (0xFFFF & tag) {
                case 1:
                    name = ParcelWriter.readString(input, tag);
                    break;
                case 2:
                    legacyVersion = ParcelWriter.readInt(input, tag);
                    break;
                case 3:
                    version = ParcelWriter.readLong(input, tag);
                    break;
                default:
                    ParcelWriter.skipUnknown(input, tag);
                    break;
            }
        }

        ParcelWriter.finishRead(input, off);
        return new ServiceVersion(name, legacyVersion, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceVersion[size];
    }
}

/*
 * A Parcelable creator that rebuilds a CertificateRequest from a parcel written as a sized header
 * followed by tagged fields. It reads fields until the position reaches the end offset from the
 * header and picks each field by the tag's low 16 bits. It skips unknown ids, then checks the end
 * with finishRead.
 */
package garteto.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel input) {
        int off = ParcelWriter.readHeader(input);
        boolean unused = false;
        boolean unused2 = false;
        String name = null;
        IBinder binder = null;

        // Fields may arrive in any order; absent ones keep their defaults of null and false.
        while (input.dataPosition() < off) {
            int tag = input.readInt();

            // Only the low 16 bits select the field, while the full tag is still handed to each
            // read call.
            switch (0xFFFF & tag) {
                case 1:
                    name = ParcelWriter.readString(input, tag);
                    break;
                case 2:
                    binder = ParcelWriter.readBinder(input, tag);
                    break;
                case 3:
                    unused2 = ParcelWriter.readBoolean(input, tag);
                    break;
                case 4:
                    unused = ParcelWriter.readBoolean(input, tag);
                    break;
                default:
                    ParcelWriter.skipUnknown(input, tag);
                    break;
            }
        }

        ParcelWriter.finishRead(input, off);
        // Field 3 becomes the third constructor argument and field 4 the fourth.
        return new CertificateRequest(name, binder, unused2, unused);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CertificateRequest[size];
    }
}

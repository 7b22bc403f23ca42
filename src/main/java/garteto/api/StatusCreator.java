/*
 * Rebuilds a Status from a parcel of tagged fields, read until the recorded end position. Field 1
 * is an int, field 2 the message string and field 3 a PendingIntent. Field 1000 is another int,
 * and every other id is skipped.
 */
package garteto.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import garteto.common.ParcelWriter;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readHeader(parcel);
        int i = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        // Defaults are used when a field is absent: 0 for both ints and null for the string and
        // intent.
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int i3 = 65535 & header;
            if (i3 == 1) {
                i2 = ParcelWriter.readInt(parcel, header);
            } else if (i3 == 2) {
                str = ParcelWriter.readString(parcel, header);
            } else if (i3 == 3) {
                pendingIntent = ParcelWriter.readParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (i3 != 1000) {
                ParcelWriter.skipField(parcel, header);
            } else {
                i = ParcelWriter.readInt(parcel, header);
            }
        }
        ParcelWriter.checkEnd(parcel, end);
        // The constructor order differs from the field order. The value from field 1000 goes first
        // and the value from field 1 second.
        return new Status(i, i2, str, pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}

/*
 * Rebuilds a Scope from a parcel written as tagged fields. Field 1 is an int and field 2 a string.
 * Any other field id is skipped, so extra fields do not break reading.
 */
package garteto.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import garteto.common.ParcelWriter;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id. For example, a header whose low
            // bits equal 2 is read as the string. A field that never appears keeps its default of
            // 0 or null.
            int i2 = 65535 & header;
            if (i2 == 1) {
                i = ParcelWriter.readInt(parcel, header);
            } else if (i2 != 2) {
                ParcelWriter.skipField(parcel, header);
            } else {
                str = ParcelWriter.readString(parcel, header);
            }
        }
        ParcelWriter.checkEnd(parcel, end);
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}

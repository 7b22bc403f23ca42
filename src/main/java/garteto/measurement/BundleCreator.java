/*
 * Rebuilds a BundleWrapper from a parcel written in a field-tagged layout. The header gives the
 * end position, each field is read by its id, and unknown ids are passed over so extra fields do
 * not stop parsing.
 */
package garteto.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class BundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the field id, and only id 2, the bundle,
            // is kept.
            switch (65535 & header) {
                case 2:
                    bundle = ParcelWriter.readBundle(parcel, header);
                    break;
                default:
                    ParcelWriter.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelWriter.checkEnd(parcel, end);
        return new BundleWrapper(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleWrapper[size];
    }
}

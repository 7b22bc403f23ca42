/*
 * Rebuilds an ExtrasRequest from a parcel by reading tagged fields until the object's end
 * position, so the fields may arrive in either order.
 */
package garteto.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ServiceVersion;
import garteto.common.ParcelWriter;

public final class ExtrasRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelWriter.readObjectEnd(parcel);
        Bundle bundle = null;
        ServiceVersion[] versions = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Id 1 fills the bundle and id 2 fills the version array. Any other id is skipped, so
            // a field that never appears stays null, and a repeated id keeps its last value.
            switch (0xFFFF & header) {
                default: {
                    ParcelWriter.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    bundle = ParcelWriter.createBundle(parcel, header);
                    continue;
                }
                case 2: {
                    versions = ParcelWriter.createTypedArray(parcel, header, ServiceVersion.CREATOR);
                    continue;
                }
            }
        }
        // Runs after the loop so that the final read position can be compared with end.
        ParcelWriter.ensureAtEnd(parcel, end);
        return new ExtrasRequest(bundle, versions);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ExtrasRequest[n];
    }
}

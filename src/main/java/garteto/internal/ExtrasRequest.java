/*
 * Parcelable holding an extras Bundle and an array of ServiceVersion entries, written as a tagged
 * object and read back by ExtrasRequestCreator.
 */
package garteto.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ServiceVersion;
import garteto.common.ParcelWriter;

public final class ExtrasRequest extends garteto.parcel.ParcelableBase
{
    public static final Parcelable.Creator<ExtrasRequest> CREATOR;
    public Bundle extras;
    public ServiceVersion[] requests;
    
    static {
        CREATOR = new ExtrasRequestCreator();
    }
    
    public ExtrasRequest(final Bundle extras, final ServiceVersion[] requests) {
        super();
        this.extras = extras;
        this.requests = requests;
    }
    
    public ExtrasRequest() {}
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Field ids 1 and 2 must match the cases in ExtrasRequestCreator. finishObjectHeader needs
        // the start position that beginObjectHeader returned.
        final int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBundle(parcel, 1, this.extras, false);
        ParcelWriter.writeTypedArray(parcel, 2, this.requests, n, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

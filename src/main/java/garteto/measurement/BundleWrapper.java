/*
 * Holds a Bundle so it can cross a parcel and be read by key. writeToParcel stores a copy as field
 * 2, the same id BundleCreator reads back.
 */
package garteto.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

public final class BundleWrapper extends ParcelableBase implements Iterable<String> {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new BundleCreator();
    /**
     * May be null when the parcel had no field 2. The getters, toString and copyBundle then throw
     * NullPointerException.
     */
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Long getLong(String key) {
        // Bundle.getLong yields 0 for a missing key, so absence reads as 0L, not null; getDouble
        // likewise gives 0.0.
        return this.bundle.getLong(key);
    }

    public final String getString(String key) {
        return this.bundle.getString(key);
    }

    public final Double getDouble(String key) {
        return this.bundle.getDouble(key);
    }

    @Override
    public final Iterator<String> iterator() {
        return new KeyIterator(this);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBundle(parcel, 2, copyBundle(), false);
        ParcelWriter.finishHeader(parcel, header);
    }

    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }
}

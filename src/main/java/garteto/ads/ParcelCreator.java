/*
 * Parcelable creator for ParcelableSignals: rebuilds one from a Parcel and makes typed arrays of
 * the requested length.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableSignals(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableSignals[i];
    }
}

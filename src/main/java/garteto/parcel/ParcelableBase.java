package garteto.parcel;

import android.os.Parcelable;

/**
 * Base of the safe parcelables: subclasses write their fields with ParcelWriter in writeToParcel
 * and read them back in their creators.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}

/*
 * Immutable event record holding a name, a parameter wrapper, an origin and a creation timestamp.
 * It can be written into an Android Parcel and read back through CREATOR. The copy constructor
 * reuses every field of another event except the timestamp, which the caller supplies.
 */
package garteto.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelableBase;
import garteto.utils.AppUtils;
import garteto.common.ParcelWriter;

public final class ConditionalEvent extends ParcelableBase {
    /**
     * Creator the platform uses to rebuild instances from a Parcel; it must stay in step with the
     * field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<ConditionalEvent> CREATOR = new EventCreator();
    public final String name;
    public final BundleWrapper params;
    public final String origin;
    public final long creationTimestamp;

    public ConditionalEvent(String name, BundleWrapper params, String origin, long creationTimestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
    }

    public final String toString() {
        String origin = this.origin;
        String name = this.name;
        String paramsText = String.valueOf(this.params);
        // 21 is the length of the fixed labels below
        int length = AppUtils.stringLengthPlus(name, AppUtils.stringLengthPlus(origin, 21));
        return AppUtils.appendTwo(AppUtils.newBuilderFour(paramsText.length() + length, "origin=", origin, ",name=",
                name), ",params=", paramsText);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 to 5 are written between beginObject and finishObject. The header returned
        // here must be handed to finishObject to close the object.
        int header = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeParcelable(parcel, 3, this.params, flags, false);
        ParcelWriter.writeString(parcel, 4, this.origin, false);
        ParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        ParcelWriter.finishObject(parcel, header);
    }

    public ConditionalEvent(ConditionalEvent other, long creationTimestamp) {
        // The null check runs before other is dereferenced. params is assigned by reference, so
        // the new event shares the same wrapper object as other.
        ParcelWriter.checkNotNull(other);
        this.name = other.name;
        this.params = other.params;
        this.origin = other.origin;
        this.creationTimestamp = creationTimestamp;
    }
}

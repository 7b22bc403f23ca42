package garteto.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

/**
 * An event record sent as a safe parcel: its values are fields 2 to 9, in constructor order.
 */
public final class EventParcel extends ParcelableBase {
    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelCreator2();
    public final String name;
    public final long timestamp;
    public final String origin;
    public final String value;
    public final String label;
    public final Bundle extras;
    public final boolean enabled;
    public final long elapsed;

    public EventParcel(String name, long timestamp, String origin, String value, String label, Bundle extras, boolean enabled, long elapsed) {
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        this.value = value;
        this.label = label;
        this.extras = extras;
        this.enabled = enabled;
        this.elapsed = elapsed;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeLong(parcel, 3, this.timestamp);
        ParcelWriter.writeString(parcel, 4, this.origin, false);
        ParcelWriter.writeString(parcel, 5, this.value, false);
        ParcelWriter.writeString(parcel, 6, this.label, false);
        ParcelWriter.writeBundle(parcel, 7, this.extras, false);
        ParcelWriter.writeBoolean(parcel, 8, this.enabled);
        ParcelWriter.writeLong(parcel, 9, this.elapsed);
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}

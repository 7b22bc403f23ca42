/*
 * Holds a conditional user property: its name, origin and value, its creation time and active
 * flag, its trigger event name, timeout and time to live, and the events tied to timeout, trigger
 * and expiry. It writes these to a Parcel as a tagged object. Instances are built either from all
 * eleven values or as a copy of another instance. CREATOR is the Parcelable factory used when
 * reading one back.
 */
package garteto.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

public final class ConditionalProperty extends ParcelableBase
{
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new ParcelableDataCreator();
    public boolean active;
    public long creationTimestamp;
    public ConditionalEvent expiredEvent;
    public String name;
    public String origin;
    public ConditionalEvent triggeredEvent;
    public long timeToLive;
    public ConditionalEvent timedOutEvent;
    public String triggerEventName;
    public long triggerTimeout;
    public ParcelableUserProperty value;
    
    /**
     * Copies every field one by one, so the value and the three event objects are shared with the
     * source rather than cloned. Adding a field means updating this list, the other constructor
     * and writeToParcel.
     */
    public ConditionalProperty(final ConditionalProperty conditionalProperty) {
        ParcelWriter.checkNotNull(conditionalProperty);
        this.name = conditionalProperty.name;
        this.origin = conditionalProperty.origin;
        this.value = conditionalProperty.value;
        this.creationTimestamp = conditionalProperty.creationTimestamp;
        this.active = conditionalProperty.active;
        this.triggerEventName = conditionalProperty.triggerEventName;
        this.timedOutEvent = conditionalProperty.timedOutEvent;
        this.triggerTimeout = conditionalProperty.triggerTimeout;
        this.triggeredEvent = conditionalProperty.triggeredEvent;
        this.timeToLive = conditionalProperty.timeToLive;
        this.expiredEvent = conditionalProperty.expiredEvent;
    }
    
    public ConditionalProperty(final String name, final String origin, final ParcelableUserProperty value, final long creationTimestamp, final boolean active, final String triggerEventName, final ConditionalEvent timedOutEvent, final long triggerTimeout, final ConditionalEvent triggeredEvent, final long timeToLive, final ConditionalEvent expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Each value is written with a numeric id from 2 to 12. The header opened here is closed
        // by finishObjectHeader with the returned start position, so every field write must sit
        // between the two calls.
        final int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeString(parcel, 3, this.origin, false);
        // The caller's flags n are forwarded to each nested parcelable write, here and for the
        // three events.
        ParcelWriter.writeParcelable(parcel, 4, this.value, n, false);
        ParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        ParcelWriter.writeBoolean(parcel, 6, this.active);
        ParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        ParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, n, false);
        ParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        ParcelWriter.writeParcelable(parcel, 10, this.triggeredEvent, n, false);
        ParcelWriter.writeLong(parcel, 11, this.timeToLive);
        ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, n, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}

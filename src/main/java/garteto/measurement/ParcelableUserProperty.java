/*
 * A named user property that holds a Long, Double or String value (or none), together with a
 * timestamp, an origin and a version. Constructors build it from a RawUserProperty, from a name
 * and an untyped value with a type check, from a name alone, or from explicit fields including a
 * float for version 1. getValue returns whichever value is set, and writeToParcel writes each
 * field under a numbered tag.
 */
package garteto.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

public final class ParcelableUserProperty extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableUserProperty> CREATOR = new UserAttributeParcelCreator();
    public final long creationTimestamp;
    public final Double doubleValue;
    public final String origin;
    public final String name;
    public final Long longValue;
    public final String stringValue;
    public final int version;

    /**
     * The raw property's timestamp becomes creationTimestamp. Its value must be a Long, String or
     * Double, or the delegate throws IllegalArgumentException.
     */
    public ParcelableUserProperty(RawUserProperty rawUserProperty) {
        this(rawUserProperty.name, rawUserProperty.timestamp, rawUserProperty.value, rawUserProperty.origin);
    }

    /**
     * Checks Long, then Double, then String. Only the explicit-field constructor can set both
     * longValue and doubleValue, and in that case the Long is returned.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Tags are 1 version, 2 name, 3 timestamp, 4 long, 6 string, 7 origin and 8 double. A null
        // Long or Double gets no header at all; otherwise its header declares 8 bytes.
        int dataPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeLong(parcel, 3, this.creationTimestamp);
        Long l = this.longValue;
        if (l != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(l.longValue());
        }
        ParcelWriter.writeString(parcel, 6, this.stringValue, false);
        ParcelWriter.writeString(parcel, 7, this.origin, false);
        Double d = this.doubleValue;
        if (d != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(d.doubleValue());
        }
        ParcelWriter.finishObjectHeader(parcel, dataPosition);
    }

    /**
     * Exactly one value field is set, chosen by the runtime type of value, and version is always
     * 2. For example, an Integer 5 matches none of Long, String or Double, so it throws
     * IllegalArgumentException.
     */
    public ParcelableUserProperty(String name, long creationTimestamp, Object value, String origin) {
        ParcelWriter.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
            return;
        }
        if (!(value instanceof Double)) {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
        this.longValue = null;
        this.doubleValue = (Double) value;
        this.stringValue = null;
    }

    /**
     * Builds a property with no value, for which getValue returns null. The timestamp is 0 and the
     * origin is null.
     */
    public ParcelableUserProperty(String name) {
        ParcelWriter.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.creationTimestamp = 0;
        this.longValue = null;
        this.doubleValue = null;
        this.stringValue = null;
        this.origin = null;
    }

    /**
     * Takes the fields as given, without validation, and keeps the version number passed in.
     */
    public ParcelableUserProperty(int version, String name, long creationTimestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        Double convertedValue;
        this.version = version;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.longValue = longValue;
        // Version 1 stored the number as a float.
        if (version == 1) {
            // For version 1, the doubleValue argument is ignored. A floatValue of 1.5f becomes
            // 1.5, and a null floatValue gives null. For other versions, floatValue is ignored.
            if (floatValue != null) {
                convertedValue = Double.valueOf(floatValue.doubleValue());
            } else {
                convertedValue = null;
            }
            this.doubleValue = convertedValue;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }
}

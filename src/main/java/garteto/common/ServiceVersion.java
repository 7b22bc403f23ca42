/*
 * A Parcelable pair of a service name and a version code, where a version of -1 means the legacy
 * int version applies instead. Equality, hashing, the string form and parceling all go through
 * getVersion. Two objects that differ only in how the version is stored therefore compare equal.
 * ServiceVersionCreator reads back what writeToParcel writes.
 */
package garteto.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;
import garteto.internal.JsonBuilder;

/**
 * Combines the name of a service with its version code.
 */
public class ServiceVersion extends ParcelableBase {
    public static final Parcelable.Creator<ServiceVersion> CREATOR = new ServiceVersionCreator();
    /** Service name. */
    public final String name;

    /** Service versionCode. */
    public final long version;
    /**
     * Legacy version code, used when version is -1.
     */
    @Deprecated
    public final int legacyVersion;

    public ServiceVersion(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof ServiceVersion) {
            ServiceVersion serviceVersion = (ServiceVersion) o;
            // Names match when both are null or equal. For example ("a", 5, -1) equals ("a", 0, 5)
            // because both effective versions are 5.
            return (this.name != null && this.name.equals(serviceVersion.name) || (this.name == null && serviceVersion.name == null)) && this.getVersion() == serviceVersion.getVersion();
        }

        return false;
    }

    public long getVersion() {
        // Only -1 selects legacyVersion; any other value, including 0, is used as it is.
        return this.version == -1 ? (long) this.legacyVersion : this.version;
    }

    @Override
    public int hashCode() {
        // Hashes the effective version, not the raw field, so it stays consistent with equals.
        return Arrays.hashCode(new Object[] {this.name, Long.valueOf(this.getVersion())});
    }

    @Override
    public String toString() {
        JsonBuilder json = ParcelWriter.newJsonBuilder((Object) this);
        json.add("name", this.name);
        json.add("version", this.getVersion());
        return json.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int off = ParcelWriter.beginHeader(out);
        ParcelWriter.writeString(out, 1, this.name, false);
        ParcelWriter.writeInt(out, 2, this.legacyVersion);
        // Writes the effective version, so an object built with version -1 and legacyVersion 5
        // parcels 5 in field 3 and reads back with version 5.
        ParcelWriter.writeLong(out, 3, this.getVersion());
        ParcelWriter.endHeader(out, off);
    }
}

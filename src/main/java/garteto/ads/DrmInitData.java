/*
 * Holds DRM initialization data as an array of SchemeData entries, each pairing a scheme UUID with
 * a MIME type and a byte payload. The varargs constructor copies its input, sorts it with the
 * class's own compare and rejects duplicate UUIDs. The Parcel constructor rebuilds the array
 * through SchemeData.CREATOR without those checks. Hash codes are computed lazily and cached.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

import garteto.utils.AppUtils;

public final class DrmInitData implements Parcelable, Comparator {
    public static final Creator<DrmInitData> CREATOR = new ParcelableCreator();
    /**
     * Zero means the hash has not been computed yet, so a true hash of zero is recomputed on every
     * call.
     */
    public int cachedHashCode;
    public final SchemeData[] schemeDatas;
    public final int schemeDataCount;

    /**
     * Data for one DRM scheme. equals and hashCode use uuid, mimeType and data, but not
     * requiresSecureDecryption.
     */
    public static final class SchemeData implements Parcelable {
        public static final Creator<SchemeData> CREATOR = new SchemeDataCreator();
        public int cachedHashCode;
        public final byte[] data;
        public final String mimeType;
        public final boolean requiresSecureDecryption;
        public final UUID uuid;

        /**
         * Reads fields in the same order writeToParcel writes them; any nonzero final byte reads
         * back as true.
         */
        public SchemeData(Parcel parcel) {
            this.uuid = new UUID(parcel.readLong(), parcel.readLong());
            this.mimeType = parcel.readString();
            this.data = parcel.createByteArray();
            this.requiresSecureDecryption = parcel.readByte() != (byte) 0;
        }

        /**
         * A null uuid, mimeType or data each raises NullPointerException through throw null,
         * checked in that order; requiresSecureDecryption is always false on this path.
         */
        public SchemeData(UUID uuid, String str, byte[] bArr) {
            if (uuid != null) {
                this.uuid = uuid;
                if (str != null) {
                    this.mimeType = str;
                    if (bArr != null) {
                        this.data = bArr;
                        this.requiresSecureDecryption = false;
                        return;
                    }
                    throw null;
                }
                throw null;
            }
            throw null;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            // The instanceof test also rejects null, and because the class is final no subclass
            // can match it.
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData schemeData = (SchemeData) obj;
            return this.mimeType.equals(schemeData.mimeType) && Util.areEqual(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data);
        }

        @Override
        public final int hashCode() {
            if (this.cachedHashCode == 0) {
                // Combines uuid, mimeType and data content with multiply-by-31 steps, covering the
                // same fields that equals compares.
                this.cachedHashCode = (((this.uuid.hashCode() * 31) + this.mimeType.hashCode()) * 31) + Arrays.hashCode(this.data);
            }
            return this.cachedHashCode;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // The UUID is written as two longs, most significant bits first; this order must match
            // the Parcel constructor.
            parcel.writeLong(this.uuid.getMostSignificantBits());
            parcel.writeLong(this.uuid.getLeastSignificantBits());
            parcel.writeString(this.mimeType);
            parcel.writeByteArray(this.data);
            parcel.writeByte((byte) (this.requiresSecureDecryption ? 1 : 0));
        }
    }

    public DrmInitData(SchemeData... schemeDataArr) {
        // Cloned so that sorting does not reorder the caller's array.
        schemeDataArr = (SchemeData[]) schemeDataArr.clone();
        // Sorting places equal UUIDs side by side, so the loop only compares neighbours; for
        // example, UUIDs b, a, b sort to a, b, b and index 2 matches index 1.
        Arrays.sort(schemeDataArr, this);
        for (int i = 1; i < schemeDataArr.length; i++) {
            if (schemeDataArr[i - 1].uuid.equals(schemeDataArr[i].uuid)) {
                String valueOf = String.valueOf(schemeDataArr[i].uuid);
                // 25 is the length of the fixed prefix "Duplicate data for uuid: ", added to the
                // UUID text length as a size hint.
                throw new IllegalArgumentException(AppUtils.joinTwoStrings(valueOf.length() + 25, "Duplicate data for uuid: ", valueOf));
            }
        }
        this.schemeDatas = schemeDataArr;
        this.schemeDataCount = this.schemeDatas.length;
    }

    // Entries with the empty UUID sort after all others.
    @Override
    public final int compare(Object obj, Object obj2) {
        // The constructor's sort passes this class as the comparator, so both arguments are always
        // SchemeData there.
        SchemeData schemeData = (SchemeData) obj;
        SchemeData schemeData2 = (SchemeData) obj2;
        return TimeUtils.EMPTY_UUID.equals(schemeData.uuid) ? TimeUtils.EMPTY_UUID.equals(schemeData2.uuid) ? 0 : 1 : schemeData.uuid.compareTo(schemeData2.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DrmInitData.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.schemeDatas, ((DrmInitData) obj).schemeDatas);
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = Arrays.hashCode(this.schemeDatas);
        }
        return this.cachedHashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedArray(this.schemeDatas, 0);
    }

    public DrmInitData(Parcel parcel) {
        this.schemeDatas = parcel.createTypedArray(SchemeData.CREATOR);
        this.schemeDataCount = this.schemeDatas.length;
    }
}

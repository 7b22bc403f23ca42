/*
 * Rebuilds a SignalOptions from a parcel written by SignalOptions.writeToParcel. It reads tagged
 * fields until the data position reaches the end the header reports, dispatching each by its id.
 * Fields that never appear keep the defaults below, and the values go to the nine-argument
 * constructor.
 */
package garteto.core;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Typed as Object[] because the Creator interface is raw, but the elements are
        // SignalOptions.
        return new SignalOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's data ends; it bounds the loop and
        // is passed to finish.
        int validateObjectHeader = ParcelWriter.validateObjectHeader(parcel);
        // Defaults for absent ids: a parcel holding only id 4 yields that label, scale 0, level 0
        // and every flag false.
        float scale = 0.0f;
        String label = null;
        boolean isEnabled = false;
        boolean isTestMode = false;
        boolean isCompact = false;
        boolean isPersistent = false;
        boolean isCached = false;
        boolean isLogged = false;
        int level = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & readHeader) {
                // Ids 2 to 10 must match the ids SignalOptions.writeToParcel writes, or values
                // land in the wrong fields.
                case 2:
                    isEnabled = ParcelWriter.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    isTestMode = ParcelWriter.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    label = ParcelWriter.readString(parcel, readHeader);
                    break;
                case 5:
                    isCompact = ParcelWriter.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    scale = ParcelWriter.readFloat(parcel, readHeader);
                    break;
                case 7:
                    level = ParcelWriter.readInt(parcel, readHeader);
                    break;
                case 8:
                    isPersistent = ParcelWriter.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    isCached = ParcelWriter.readBoolean(parcel, readHeader);
                    break;
                case 10:
                    isLogged = ParcelWriter.readBoolean(parcel, readHeader);
                    break;
                // Unknown ids are skipped, not rejected, so parcels with extra fields still read.
                default:
                    ParcelWriter.skipUnknown(parcel, readHeader);
                    break;
            }
        }
        ParcelWriter.finish(parcel, validateObjectHeader);
        return new SignalOptions(isEnabled, isTestMode, label, isCompact, scale, level, isPersistent, isCached, isLogged);
    }
}

/*
 * Immutable set of nine signal options carried through a parcel: writeToParcel brackets tagged
 * fields with a header, and ParcelCreator, registered as CREATOR, reads them back by the same ids.
 */
package garteto.core;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

public final class SignalOptions extends ParcelableBase {
    public static final Parcelable.Creator<SignalOptions> CREATOR = new ParcelCreator();
    public final boolean isCached;
    public final boolean isCompact;
    public final boolean isEnabled;
    public final boolean isLogged;
    public final boolean isPersistent;
    public final boolean isTestMode;
    public final String label;
    public final int level;
    public final float scale;

    public SignalOptions(boolean isEnabled, boolean isTestMode, String label, boolean isCompact, float scale, int level, boolean isPersistent, boolean isCached, boolean isLogged) {
        this.isEnabled = isEnabled;
        this.isTestMode = isTestMode;
        this.label = label;
        this.isCompact = isCompact;
        this.scale = scale;
        this.level = level;
        this.isPersistent = isPersistent;
        this.isCached = isCached;
        this.isLogged = isLogged;
    }

    /**
     * Leaves isEnabled and isCompact false, label null, scale 0 and level -1, so options built
     * this way carry level -1, unlike the 0 ParcelCreator uses when id 7 is absent.
     */
    public SignalOptions(boolean isTestMode, boolean isPersistent, boolean isCached, boolean isLogged) {
        this(false, isTestMode, null, false, 0.0f, -1, isPersistent, isCached, isLogged);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a position that finishHeader needs to close the object; every field
        // write must sit between the two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        // These ids are the keys ParcelCreator switches on; change both together.
        ParcelWriter.writeBoolean(parcel, 2, this.isEnabled);
        ParcelWriter.writeBoolean(parcel, 3, this.isTestMode);
        ParcelWriter.writeString(parcel, 4, this.label, false);
        ParcelWriter.writeBoolean(parcel, 5, this.isCompact);
        ParcelWriter.writeFloat(parcel, 6, this.scale);
        ParcelWriter.writeInt(parcel, 7, this.level);
        ParcelWriter.writeBoolean(parcel, 8, this.isPersistent);
        ParcelWriter.writeBoolean(parcel, 9, this.isCached);
        ParcelWriter.writeBoolean(parcel, 10, this.isLogged);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}

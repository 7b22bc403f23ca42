/*
 * Parcelable value type that carries a base value plus label and tag strings. Equality and hashing
 * use all three, and the parcel form writes them in the same order the parcel constructor reads
 * them.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSignals extends ParcelableValue {
    public static final Parcelable.Creator<ParcelableSignals> CREATOR = new ParcelCreator();
    public final String label;
    public final String tag;

    public ParcelableSignals(String label2, String tag2) {
        super(label2);
        this.label = null;
        this.tag = tag2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParcelableSignals.class != obj.getClass()) {
            return false;
        }
        ParcelableSignals other = (ParcelableSignals) obj;
        return this.value.equals(other.value) && Util.areEqual(this.label, other.label) && Util.areEqual(this.tag, other.tag);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash seeded with 17 (527 is 17 times 31), where a null label or tag adds
        // 0.
        return ((((this.value.hashCode() + 527) * 31) + (this.label != null ? this.label.hashCode() : 0)) * 31) + (this.tag != null ? this.tag.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order value, label, tag must match the parcel constructor, or fields would be read
        // back into the wrong slots.
        dest.writeString(this.value);
        dest.writeString(this.label);
        dest.writeString(this.tag);
    }

    public ParcelableSignals(Parcel in) {
        super(in.readString());
        this.label = in.readString();
        this.tag = in.readString();
    }
}

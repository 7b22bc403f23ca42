/*
 * A three-part version number (major.minor.micro) that prints as dotted text and can be written to
 * a Parcel. Each part goes into its own ParcelWriter field, with ids 1, 2 and 3, inside one header
 * block.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

@ParametersAreNonnullByDefault
public final class AdSize extends ParcelableBase
{
    /**
     * Parcelable types need this static CREATOR for unparcelling. It is assigned an
     * AdParcelCreator2 in the static block.
     */
    public static final Parcelable.Creator<AdSize> CREATOR;
    public final int micro;
    public final int major;
    public final int minor;
    
    /**
     * Arguments come in major, minor, micro order, although the fields are declared micro first.
     * For example, new AdSize(21, 3, 0) prints as "21.3.0".
     */
    public AdSize(final int n, final int n2, final int micro) {
        this.major = n;
        this.minor = n2;
        this.micro = micro;
    }
    
    @Override
    public final String toString() {
        final int major = this.major;
        final int minor = this.minor;
        final int micro = this.micro;
        final StringBuilder sb = new StringBuilder(35);
        sb.append(major).append(".").append(minor).append(".").append(micro);
        return sb.toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The value beginHeader returns must be handed to finishHeader so the block of fields 1 to
        // 3 is closed.
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.major);
        ParcelWriter.writeInt(parcel, 2, this.minor);
        ParcelWriter.writeInt(parcel, 3, this.micro);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
    
    static {
        CREATOR = new AdParcelCreator2();
    }
    
    public static AdSize empty() {
        throw null;
    }
}

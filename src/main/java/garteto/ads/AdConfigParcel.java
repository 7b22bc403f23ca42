/*
 * Carries eight ad settings as immutable public fields so they can cross process boundaries in an
 * Android Parcel. The constructor stores each argument as given. writeToParcel writes every field
 * under its own numeric id between a header begin call and a finish call. The static CREATOR is
 * the factory Android uses to rebuild instances.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

public final class AdConfigParcel extends ParcelableBase
{
    /**
     * Parcelable classes must expose a static CREATOR; here it is an AdSettingsParcelCreatorAlt,
     * set once in the static block.
     */
    public static final Parcelable.Creator<AdConfigParcel> CREATOR;
    public final boolean forceRefresh;
    public final String label;
    public final int timeoutMillis;
    public final byte[] payload;
    public final String[] keywords;
    public final String[] categories;
    public final boolean personalized;
    public final long expiresAt;
    
    static {
        CREATOR = new AdSettingsParcelCreatorAlt();
    }
    
    public AdConfigParcel(final boolean forceRefresh, final String label, final int timeoutMillis, final byte[] payload, final String[] keywords, final String[] categories, final boolean personalized, final long expiresAt) {
        this.forceRefresh = forceRefresh;
        this.label = label;
        this.timeoutMillis = timeoutMillis;
        this.payload = payload;
        this.keywords = keywords;
        this.categories = categories;
        this.personalized = personalized;
        this.expiresAt = expiresAt;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // beginHeader returns a position that finishHeader needs at the end, so every field write
        // must sit between these two calls.
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, forceRefresh);
        ParcelWriter.writeString(parcel, 2, label, false);
        ParcelWriter.writeInt(parcel, 3, timeoutMillis);
        ParcelWriter.writeByteArray(parcel, 4, payload, false);
        ParcelWriter.writeStringArray(parcel, 5, keywords, false);
        ParcelWriter.writeStringArray(parcel, 6, categories, false);
        ParcelWriter.writeBoolean(parcel, 7, personalized);
        ParcelWriter.writeLong(parcel, 8, expiresAt);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}

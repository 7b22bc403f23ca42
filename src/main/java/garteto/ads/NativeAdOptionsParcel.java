/*
 * Carries native ad request options across a Parcel. The second constructor maps AdRequestOptions
 * onto the fields and fixes version at 4. writeToParcel writes each field under ids 1 through 8,
 * between a header begin and finish.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.nativeads.AdRequestOptions;
import garteto.parcel.ParcelableBase;

public final class NativeAdOptionsParcel extends ParcelableBase {
    public static final Parcelable.Creator<NativeAdOptionsParcel> CREATOR = new NativeAdOptionsParcelCreator();
    public final boolean enabled;
    public final int height;
    public final int position;
    public final boolean showInfo;
    public final boolean startMuted;
    public final int version;
    public final AdFlagsParcelable videoOptions;
    public final int width;

    public NativeAdOptionsParcel(int i, boolean z, int i2, boolean z2, int i3, AdFlagsParcelable adFlagsParcelable, boolean z3, int i4) {
        this.version = i;
        this.enabled = z;
        this.width = i2;
        this.showInfo = z2;
        this.height = i3;
        this.videoOptions = adFlagsParcelable;
        this.startMuted = z3;
        this.position = i4;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position goes back to finishObjectHeader once every field has been written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        // Ids follow field declaration order in the constructor, from 1 for version to 8 for
        // position. A reader depends on each id staying with its field.
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeBoolean(parcel, 2, this.enabled);
        ParcelWriter.writeInt(parcel, 3, this.width);
        ParcelWriter.writeBoolean(parcel, 4, this.showInfo);
        ParcelWriter.writeInt(parcel, 5, this.height);
        // videoOptions may be null here when the source request had no video options.
        ParcelWriter.writeParcelable(parcel, 6, this.videoOptions, i, false);
        ParcelWriter.writeBoolean(parcel, 7, this.startMuted);
        ParcelWriter.writeInt(parcel, 8, this.position);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public NativeAdOptionsParcel(AdRequestOptions adRequestOptions) {
        // Sources map by position, not by name: returnUrls fills enabled, adChoicesPlacement fills
        // width, startMuted fills showInfo, imageOrientation fills height, customControls fills
        // startMuted, and mediaAspectRatio fills position. Video options are wrapped in a new
        // AdFlagsParcelable only when present.
        this(4, adRequestOptions.returnUrls, adRequestOptions.adChoicesPlacement, adRequestOptions.startMuted, adRequestOptions.imageOrientation, adRequestOptions.videoOptions != null ? new AdFlagsParcelable(adRequestOptions.videoOptions) : null, adRequestOptions.customControls, adRequestOptions.mediaAspectRatio);
    }
}

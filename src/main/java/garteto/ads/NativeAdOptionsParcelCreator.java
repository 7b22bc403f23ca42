package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

/**
 * Reads a NativeAdOptionsParcel back from fields 1 to 8, in the order writeToParcel writes them;
 * other fields are skipped.
 */
public final class NativeAdOptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.validateHeader(parcel);
        int version = 0;
        boolean enabled = false;
        int width = 0;
        boolean showInfo = false;
        int height = 0;
        AdFlagsParcelable videoOptions = null;
        boolean startMuted = false;
        int position = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    version = ParcelWriter.readInt(parcel, header);
                    break;
                case 2:
                    enabled = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 3:
                    width = ParcelWriter.readInt(parcel, header);
                    break;
                case 4:
                    showInfo = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 5:
                    height = ParcelWriter.readInt(parcel, header);
                    break;
                case 6:
                    videoOptions = ParcelWriter.readParcelable(parcel, header, AdFlagsParcelable.CREATOR);
                    break;
                case 7:
                    startMuted = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 8:
                    position = ParcelWriter.readInt(parcel, header);
                    break;
                default:
                    ParcelWriter.skipField(parcel, header);
                    break;
            }
        }
        ParcelWriter.ensureAtEnd(parcel, end);
        return new NativeAdOptionsParcel(version, enabled, width, showInfo, height, videoOptions, startMuted, position);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NativeAdOptionsParcel[size];
    }
}

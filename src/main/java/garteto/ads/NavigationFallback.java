package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelReader;
import garteto.parcel.ParcelableBase;

/**
 * Click protection settings of an ad: whether it is on, and the urls a blocked navigation opens
 * instead ({NAVIGATION_URL} stands for the blocked url).
 */
public final class NavigationFallback extends ParcelableBase {

    public static final Parcelable.Creator<NavigationFallback> CREATOR = new Creator();

    public final boolean enabled;
    public final List<String> urls;

    public NavigationFallback() {
        this(false, new ArrayList<>());
    }

    public NavigationFallback(boolean enabled, List<String> urls) {
        this.enabled = enabled;
        this.urls = urls;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeBoolean(dest, 2, this.enabled);
        ParcelWriter.writeStringList(dest, 3, this.urls, false);
        ParcelWriter.finishObjectHeader(dest, header);
    }

    /** Reads the fields written by writeToParcel. */
    public static final class Creator implements Parcelable.Creator<NavigationFallback> {
        @Override
        public final NavigationFallback createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            boolean enabled = false;
            List<String> urls = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        enabled = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 3:
                        urls = ParcelReader.readStringList(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new NavigationFallback(enabled, urls);
        }

        @Override
        public final NavigationFallback[] newArray(int size) {
            return new NavigationFallback[size];
        }
    }
}

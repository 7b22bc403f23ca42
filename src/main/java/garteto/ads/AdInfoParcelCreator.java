package garteto.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import garteto.parcel.ParcelReader;

/**
 * Reads an AdInfoParcel back: fields 1 to 11 as AdInfoParcel writes them; other fields are
 * skipped. The request options (field 10) are not a parcelable type here and are set by the
 * receiver, so the field is skipped too.
 */
public final class AdInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        Bundle extras = null;
        VersionInfo versionInfo = null;
        ApplicationInfo applicationInfo = null;
        String packageName = null;
        List<String> entries = null;
        PackageInfo packageInfo = null;
        String requestData = null;
        boolean enabled = false;
        String label = null;
        String extraData = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    extras = ParcelReader.readBundle(parcel, header);
                    break;
                case 2:
                    versionInfo = ParcelReader.readParcelable(parcel, header, VersionInfo.CREATOR);
                    break;
                case 3:
                    applicationInfo = ParcelReader.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                    break;
                case 4:
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    entries = ParcelReader.readStringList(parcel, header);
                    break;
                case 6:
                    packageInfo = ParcelReader.readParcelable(parcel, header, PackageInfo.CREATOR);
                    break;
                case 7:
                    requestData = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    label = ParcelReader.readString(parcel, header);
                    break;
                case 11:
                    extraData = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AdInfoParcel(extras, versionInfo, applicationInfo, packageName, entries, packageInfo, requestData, enabled, label, null, extraData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdInfoParcel[size];
    }
}

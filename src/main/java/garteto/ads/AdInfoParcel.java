/*
 * Carries the data of one ad request across a Parcel: extras, version, application and package
 * info, a string list, request data, a flag, a label, options and extra data. writeToParcel writes
 * eleven numbered fields between a header that ParcelWriter opens and closes. The platform
 * rebuilds instances through CREATOR. options and extraData can be replaced after construction and
 * are still written.
 */
package garteto.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

@ParametersAreNonnullByDefault
public final class AdInfoParcel extends ParcelableBase {
    /**
     * Parcelable classes need this static creator so a Parcel can be turned back into an instance.
     */
    public static final Parcelable.Creator<AdInfoParcel> CREATOR = new AdInfoParcelCreator();
    public final Bundle extras;
    public final VersionInfo versionInfo;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List<String> entries;
    public final PackageInfo packageInfo;
    public final String requestData;
    public final boolean enabled;
    public final String label;
    /**
     * Non-final, unlike the fields above, so it can be set after construction; it is written as
     * field 10.
     */
    public RequestOptions options;
    public String extraData;
    /** Read by the request's module providers (FieldProvider3, ProvidesStringFactory); not parcelled, and nothing here sets them. */
    public int timeoutMillis;
    public String value;

    public AdInfoParcel(Bundle bundle, VersionInfo versionInfo, ApplicationInfo applicationInfo, String packageName, List<String> entries, PackageInfo packageInfo, String requestData, boolean enabled, String label, RequestOptions options, String extraData) {
        this.extras = bundle;
        this.versionInfo = versionInfo;
        this.packageName = packageName;
        this.applicationInfo = applicationInfo;
        this.entries = entries;
        this.packageInfo = packageInfo;
        this.requestData = requestData;
        this.enabled = enabled;
        this.label = label;
        this.options = options;
        this.extraData = extraData;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here goes back to finishHeader after the last field, so every field
        // write must stay between the two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        // Field ids run 1 to 11 and a reader matches on them, so changing or reusing an id breaks
        // reading of existing parcels.
        ParcelWriter.writeBundle(parcel, 1, this.extras, false);
        // The flags argument i is passed on to each nested Parcelable.
        ParcelWriter.writeParcelable(parcel, 2, this.versionInfo, i, false);
        ParcelWriter.writeParcelable(parcel, 3, this.applicationInfo, i, false);
        ParcelWriter.writeString(parcel, 4, this.packageName, false);
        ParcelWriter.writeStringList(parcel, 5, this.entries, false);
        ParcelWriter.writeParcelable(parcel, 6, this.packageInfo, i, false);
        ParcelWriter.writeString(parcel, 7, this.requestData, false);
        ParcelWriter.writeBoolean(parcel, 8, this.enabled);
        ParcelWriter.writeString(parcel, 9, this.label, false);
        // options is declared as RequestOptions but cast to Parcelable, so a non-null options that
        // is not Parcelable throws ClassCastException here.
        ParcelWriter.writeParcelable(parcel, 10, (Parcelable) this.options, i, false);
        ParcelWriter.writeString(parcel, 11, this.extraData, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}

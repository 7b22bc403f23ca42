/*
 * Parcelable holding a version code and two strings; the two-argument constructor sets the version
 * code to 1.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

public final class StringTripleParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringTripleParcel> CREATOR = new StringTripleParcelCreator();
    public final int versionCode;
    public final String packageName;
    public final String extraData;

    public StringTripleParcel(String str, String str2) {
        this.versionCode = 1;
        this.packageName = str;
        this.extraData = str2;
    }

    public StringTripleParcel(int i, String str, String str2) {
        this.versionCode = i;
        this.packageName = str;
        this.extraData = str2;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes versionCode, packageName and extraData under ids 1, 2 and 3 inside one header
        // block. The CREATOR must read the same ids, and a reader on the other side expects them
        // too.
        int beginHeader = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.versionCode);
        ParcelWriter.writeString(dest, 2, this.packageName, false);
        ParcelWriter.writeString(dest, 3, this.extraData, false);
        ParcelWriter.endHeader(dest, beginHeader);
    }
}

/*
 * Holds every parameter of an ad request as immutable public fields and writes them into an
 * Android Parcel, while CREATOR builds instances back from one. The constructor takes 59 arguments
 * in an order that differs from field order, and several argument names differ from the field they
 * fill, so matching by position is the only safe way to call it. writeToParcel brackets the whole
 * object between beginHeader and finishHeader and writes each field under a numeric id. Ids ascend
 * but some numbers are skipped (17, 22 to 24, 32, 62). Only the int list at id 53 is written by
 * hand.
 */
package garteto.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

@ParametersAreNonnullByDefault
public final class AdRequestParcel extends ParcelableBase
{
    public static final Parcelable.Creator<AdRequestParcel> CREATOR;
    public final int abstractValue;
    public final List<String> allowedIds;
    public final List<String> allowedNames;
    public final AdSize2 adSizeRange;
    public final String adString;
    public final String adUnitId;
    public final VersionInfo adTarget;
    public final String continueString;
    public final Bundle continueBundle;
    public final String contentUrl;
    public final ApplicationInfo applicationInfo;
    public final Bundle customExtras;
    public final int defaultValue;
    public final String doubleString;
    public final String enumString;
    public final String equalsString;
    public final String extendsString;
    public final NativeAdOptionsParcel importData;
    public final IndexParcelable volatileData;
    public final String extraString;
    public final List<String> stringValues;
    public final long timeout;
    public final boolean finallyFlag;
    public final PackageInfo packageInfo;
    public final String finalString;
    public final String throwString;
    public final float ratio;
    public final float staticRatio;
    public final Bundle finalBundle;
    public final int instanceValue;
    public final List<String> requiredIds;
    public final AdRequestParcel3 adSize;
    public final int throwsValue;
    public final int intValue;
    public final boolean booleanFlag;
    public final int maxAdCount;
    public final String returnString;
    public final boolean flagE;
    public final int minAdCount;
    public final Bundle mediationExtras;
    public final String sessionId;
    public final ArrayList<String> stringArrayList;
    public final Bundle extras;
    public final String stringValue;
    public final AdConfig2 nativeAdData;
    public final String transientString;
    public final boolean defaultFlag;
    public final boolean flagF;
    public final int versionCode;
    public final boolean staticFlag;
    public final boolean privateFlag;
    public final boolean syncFlag;
    public final boolean flagG;
    public final boolean testMode;
    public final String shortString;
    public final long publicTimestamp;
    public final Bundle protectedBundle;
    public final String instanceString;
    public final List<Integer> intValues;

    /**
     * Argument-to-field mapping is not one to one by name: list fills allowedIds, packageName
     * fills transientString, strictString fills continueString, protectedString fills enumString,
     * implementsString fills equalsString and intValue2 fills instanceValue.
     */
    public AdRequestParcel(final int versionCode, final Bundle extras, final AdRequestParcel3 adSize, final AdSize2 adSizeRange, final String adUnitId, final ApplicationInfo applicationInfo, final PackageInfo packageInfo, final String adString, final String contentUrl, final String sessionId, final VersionInfo adTarget, final Bundle mediationExtras, final int defaultValue, final List<String> requiredIds, final Bundle customExtras, final boolean testMode, final int maxAdCount, final int minAdCount, final float ratio, final String shortString, final long timeout, final String throwString, final List<String> allowedNames, final String doubleString, final NativeAdOptionsParcel importData, final List<String> list, final long publicTimestamp, final String returnString, final float staticRatio, final boolean finallyFlag, final int intValue, final int throwsValue, final boolean booleanFlag, final boolean defaultFlag, final String extendsString, final String packageName, final boolean privateFlag, final int abstractValue, final Bundle continueBundle, final String strictString, final IndexParcelable volatileData, final boolean syncFlag, final Bundle protectedBundle, final String protectedString, final String implementsString, final String instanceString, final boolean flagG, final List<Integer> intValues, final String stringValue, final List<String> stringValues, final int intValue2, final boolean staticFlag, final boolean flagE, final boolean flagF, final ArrayList<String> stringArrayList, final String extraString, final AdConfig2 nativeAdData, final String finalString, final Bundle finalBundle) {
        this.versionCode = versionCode;
        this.extras = extras;
        this.adSize = adSize;
        this.adSizeRange = adSizeRange;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.adString = adString;
        this.contentUrl = contentUrl;
        this.sessionId = sessionId;
        this.adTarget = adTarget;
        this.mediationExtras = mediationExtras;
        this.defaultValue = defaultValue;
        this.requiredIds = requiredIds;
        // A null list becomes an empty list; otherwise the field is an unmodifiable view, so it
        // still reflects later changes the caller makes to the list it passed.
        this.allowedIds = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.customExtras = customExtras;
        this.testMode = testMode;
        this.maxAdCount = maxAdCount;
        this.minAdCount = minAdCount;
        this.ratio = ratio;
        this.shortString = shortString;
        this.timeout = timeout;
        this.throwString = throwString;
        // Same null-to-empty rule as allowedIds; requiredIds, stringValues, intValues and
        // stringArrayList are kept as the caller's references, and any of them may stay null.
        this.allowedNames = allowedNames == null ? Collections.emptyList() : Collections.unmodifiableList(allowedNames);
        this.doubleString = doubleString;
        this.importData = importData;
        this.publicTimestamp = publicTimestamp;
        this.returnString = returnString;
        this.staticRatio = staticRatio;
        this.finallyFlag = finallyFlag;
        this.intValue = intValue;
        this.throwsValue = throwsValue;
        this.booleanFlag = booleanFlag;
        this.defaultFlag = defaultFlag;
        this.extendsString = extendsString;
        this.transientString = packageName;
        this.privateFlag = privateFlag;
        this.abstractValue = abstractValue;
        this.continueBundle = continueBundle;
        this.continueString = strictString;
        this.volatileData = volatileData;
        this.syncFlag = syncFlag;
        this.enumString = protectedString;
        this.equalsString = implementsString;
        this.instanceString = instanceString;
        this.flagG = flagG;
        this.instanceValue = intValue2;
        this.staticFlag = staticFlag;
        // May be null; writeToParcel then leaves id 53 out of the parcel altogether.
        this.intValues = intValues;
        this.stringValue = stringValue;
        this.stringValues = stringValues;
        this.flagE = flagE;
        this.flagF = flagF;
        this.stringArrayList = stringArrayList;
        this.extraString = extraString;
        this.protectedBundle = protectedBundle;
        this.nativeAdData = nativeAdData;
        this.finalString = finalString;
        this.finalBundle = finalBundle;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The returned position must be handed to finishHeader after the last field, so any new
        // field has to be written between these two calls.
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeBundle(parcel, 2, this.extras, false);
        ParcelWriter.writeParcelable(parcel, 3, this.adSize, n, false);
        ParcelWriter.writeParcelable(parcel, 4, this.adSizeRange, n, false);
        ParcelWriter.writeString(parcel, 5, this.adUnitId, false);
        ParcelWriter.writeParcelable(parcel, 6, this.applicationInfo, n, false);
        ParcelWriter.writeParcelable(parcel, 7, this.packageInfo, n, false);
        ParcelWriter.writeString(parcel, 8, this.adString, false);
        ParcelWriter.writeString(parcel, 9, this.contentUrl, false);
        ParcelWriter.writeString(parcel, 10, this.sessionId, false);
        ParcelWriter.writeParcelable(parcel, 11, this.adTarget, n, false);
        ParcelWriter.writeBundle(parcel, 12, this.mediationExtras, false);
        ParcelWriter.writeInt(parcel, 13, this.defaultValue);
        ParcelWriter.writeStringList(parcel, 14, this.requiredIds, false);
        ParcelWriter.writeBundle(parcel, 15, this.customExtras, false);
        // Id 17 is skipped: after 16 the next id written is 18.
        ParcelWriter.writeBoolean(parcel, 16, this.testMode);
        ParcelWriter.writeInt(parcel, 18, this.maxAdCount);
        ParcelWriter.writeInt(parcel, 19, this.minAdCount);
        ParcelWriter.writeFloat(parcel, 20, this.ratio);
        ParcelWriter.writeString(parcel, 21, this.shortString, false);
        // Ids 22 to 24 are not written, so the timeout follows the string at 21 directly.
        ParcelWriter.writeLong(parcel, 25, this.timeout);
        ParcelWriter.writeString(parcel, 26, this.throwString, false);
        ParcelWriter.writeStringList(parcel, 27, this.allowedNames, false);
        ParcelWriter.writeString(parcel, 28, this.doubleString, false);
        ParcelWriter.writeParcelable(parcel, 29, this.importData, n, false);
        ParcelWriter.writeStringList(parcel, 30, this.allowedIds, false);
        ParcelWriter.writeLong(parcel, 31, this.publicTimestamp);
        // Id 32 is skipped between the timestamp at 31 and this string at 33.
        ParcelWriter.writeString(parcel, 33, this.returnString, false);
        ParcelWriter.writeFloat(parcel, 34, this.staticRatio);
        ParcelWriter.writeInt(parcel, 35, this.intValue);
        ParcelWriter.writeInt(parcel, 36, this.throwsValue);
        ParcelWriter.writeBoolean(parcel, 37, this.booleanFlag);
        ParcelWriter.writeBoolean(parcel, 38, this.defaultFlag);
        ParcelWriter.writeString(parcel, 39, this.extendsString, false);
        ParcelWriter.writeBoolean(parcel, 40, this.finallyFlag);
        ParcelWriter.writeString(parcel, 41, this.transientString, false);
        ParcelWriter.writeBoolean(parcel, 42, this.privateFlag);
        ParcelWriter.writeInt(parcel, 43, this.abstractValue);
        ParcelWriter.writeBundle(parcel, 44, this.continueBundle, false);
        ParcelWriter.writeString(parcel, 45, this.continueString, false);
        ParcelWriter.writeParcelable(parcel, 46, this.volatileData, n, false);
        ParcelWriter.writeBoolean(parcel, 47, this.syncFlag);
        ParcelWriter.writeBundle(parcel, 48, this.protectedBundle, false);
        ParcelWriter.writeString(parcel, 49, this.enumString, false);
        ParcelWriter.writeString(parcel, 50, this.equalsString, false);
        ParcelWriter.writeString(parcel, 51, this.instanceString, false);
        ParcelWriter.writeBoolean(parcel, 52, this.flagG);
        // The list is written inline: a list header for id 53, then the element count, then one
        // int per element, then finishHeader to close that header.
        final List<Integer> intValues = this.intValues;
        if (intValues != null) {
            final int beginListHeader = ParcelWriter.beginListHeader(parcel, 53);
            final int size = intValues.size();
            parcel.writeInt(size);
            for (int i = 0; i < size; ++i) {
                // Unboxing a null element throws NullPointerException, so every element of
                // intValues must be non-null.
                parcel.writeInt(intValues.get(i).intValue());
            }
            ParcelWriter.finishHeader(parcel, beginListHeader);
        }
        ParcelWriter.writeString(parcel, 54, this.stringValue, false);
        ParcelWriter.writeStringList(parcel, 55, this.stringValues, false);
        ParcelWriter.writeInt(parcel, 56, this.instanceValue);
        ParcelWriter.writeBoolean(parcel, 57, this.staticFlag);
        ParcelWriter.writeBoolean(parcel, 58, this.flagE);
        ParcelWriter.writeBoolean(parcel, 59, this.flagF);
        ParcelWriter.writeStringList(parcel, 60, this.stringArrayList, false);
        ParcelWriter.writeString(parcel, 61, this.extraString, false);
        // Id 62 is skipped between the string at 61 and this parcelable at 63.
        ParcelWriter.writeParcelable(parcel, 63, this.nativeAdData, n, false);
        ParcelWriter.writeString(parcel, 64, this.finalString, false);
        ParcelWriter.writeBundle(parcel, 65, this.finalBundle, false);
        // Closes the header opened at the start, using the position beginHeader returned.
        ParcelWriter.finishHeader(parcel, beginHeader);
    }

    static {
        // Instances read back from a parcel are created by ResponseCreator, so a change to the ids
        // or types written above also affects what that creator receives.
        CREATOR = new ResponseCreator();
    }
}

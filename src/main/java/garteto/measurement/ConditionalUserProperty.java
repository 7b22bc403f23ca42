/*
 * An immutable parcelable bundle of app and install settings, handed to ReferrerService calls such
 * as describe and flush by the tasks in this package. Both constructors fill the same fields from
 * differently ordered arguments, but only the second one validates appId and turns an empty origin
 * into null. writeToParcel writes each field under a numbered tag through ParcelWriter, and
 * CREATOR rebuilds the object from a parcel.
 */
package garteto.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

public final class ConditionalUserProperty extends ParcelableBase {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ConditionalUserPropertyParcelCreator();
    public final boolean adsEnabled;
    public final String appId;
    public final String appInstanceId;
    public final long creationTimestamp;
    public final long lastActiveTimestamp;
    public final String origin;
    public final boolean updatesEnabled;

    /**
     * Stores every argument unchanged, with no checks, so appId may be empty and origin may be an
     * empty string. Compared with the other constructor, firebaseInstanceId and firstOpenTimestamp
     * trade places (fourth and tenth here), so callers must follow this order.
     */
    public ConditionalUserProperty(String appId, String origin, String appInstanceId, String firebaseInstanceId, long creationTimestamp, long lastActiveTimestamp, String appVersion, boolean analyticsEnabled, boolean adsEnabled, long firstOpenTimestamp, String countryCode, long timeZoneOffset, long sessionTimeout, int trackingLevel, boolean consentGranted, boolean debugEnabled, boolean updatesEnabled, String locale, Boolean optOut, long expirationTimestamp, List<String> eventNames, String packageName) {
        this.appId = appId;
        this.origin = origin;
        this.appInstanceId = appInstanceId;
        this.firstOpenTimestamp = firstOpenTimestamp;
        this.firebaseInstanceId = firebaseInstanceId;
        this.creationTimestamp = creationTimestamp;
        this.lastActiveTimestamp = lastActiveTimestamp;
        this.appVersion = appVersion;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.countryCode = countryCode;
        this.timeZoneOffset = timeZoneOffset;
        this.sessionTimeout = sessionTimeout;
        this.trackingLevel = trackingLevel;
        this.consentGranted = consentGranted;
        this.debugEnabled = debugEnabled;
        this.updatesEnabled = updatesEnabled;
        this.locale = locale;
        this.optOut = optOut;
        this.expirationTimestamp = expirationTimestamp;
        this.eventNames = eventNames;
        this.packageName = packageName;
    }

    public final String firebaseInstanceId;
    public final String appVersion;
    public final long timeZoneOffset;
    public final long sessionTimeout;
    public final String locale;
    public final boolean analyticsEnabled;
    public final String countryCode;
    public final boolean debugEnabled;
    public final long expirationTimestamp;
    public final Boolean optOut;
    public final List<String> eventNames;
    public final long firstOpenTimestamp;
    public final String packageName;
    public final int trackingLevel;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int optOutValue;
        // The returned position is passed to finishObjectHeader at the end, so the two calls must
        // enclose every field write.
        int dataPosition = ParcelWriter.beginObjectHeader(parcel);
        // The tag numbers identify each field within the parcel and start at 2; tags 1 and 20 are
        // not written by this method.
        ParcelWriter.writeString(parcel, 2, this.appId, false);
        ParcelWriter.writeString(parcel, 3, this.origin, false);
        ParcelWriter.writeString(parcel, 4, this.appInstanceId, false);
        ParcelWriter.writeString(parcel, 5, this.firebaseInstanceId, false);
        ParcelWriter.writeLong(parcel, 6, this.creationTimestamp);
        ParcelWriter.writeLong(parcel, 7, this.lastActiveTimestamp);
        ParcelWriter.writeString(parcel, 8, this.appVersion, false);
        ParcelWriter.writeBoolean(parcel, 9, this.analyticsEnabled);
        ParcelWriter.writeBoolean(parcel, 10, this.adsEnabled);
        ParcelWriter.writeLong(parcel, 11, this.firstOpenTimestamp);
        ParcelWriter.writeString(parcel, 12, this.countryCode, false);
        ParcelWriter.writeLong(parcel, 13, this.timeZoneOffset);
        ParcelWriter.writeLong(parcel, 14, this.sessionTimeout);
        ParcelWriter.writeInt(parcel, 15, this.trackingLevel);
        ParcelWriter.writeBoolean(parcel, 16, this.consentGranted);
        ParcelWriter.writeBoolean(parcel, 17, this.debugEnabled);
        ParcelWriter.writeBoolean(parcel, 18, this.updatesEnabled);
        ParcelWriter.writeString(parcel, 19, this.locale, false);
        // optOut has three states. When it is null, tag 21 is left out entirely, so absence stays
        // distinct from false. Otherwise a header with a 4-byte size is followed by 1 or 0; for
        // example, Boolean.FALSE writes header 21 and then 0.
        Boolean bool = this.optOut;
        if (bool != null) {
            ParcelWriter.writeHeader(parcel, 21, 4);
            if (bool.booleanValue()) {
                optOutValue = 1;
            } else {
                optOutValue = 0;
            }
            parcel.writeInt(optOutValue);
        }
        ParcelWriter.writeLong(parcel, 22, this.expirationTimestamp);
        // The list of event names goes out under tag 23 in one call rather than element by
        // element.
        ParcelWriter.writeStringList(parcel, 23, this.eventNames, false);
        ParcelWriter.writeString(parcel, 24, this.packageName, false);
        ParcelWriter.finishObjectHeader(parcel, dataPosition);
    }

    public final boolean consentGranted;

    /**
     * Validating constructor: checkNotEmpty runs on appId before any field is set. An empty origin
     * such as "" is stored as null, so later code sees a single "no origin" value.
     */
    public ConditionalUserProperty(String appId, String origin, String appInstanceId, long firstOpenTimestamp, String firebaseInstanceId, long creationTimestamp, long lastActiveTimestamp, String appVersion, boolean analyticsEnabled, boolean adsEnabled, String countryCode, long timeZoneOffset, long sessionTimeout, int trackingLevel, boolean consentGranted, boolean debugEnabled, boolean updatesEnabled, String locale, Boolean optOut, long expirationTimestamp, List<String> eventNames, String packageName) {
        ParcelWriter.checkNotEmpty(appId);
        this.appId = appId;
        this.origin = TextUtils.isEmpty(origin) ? null : origin;
        this.appInstanceId = appInstanceId;
        this.firstOpenTimestamp = firstOpenTimestamp;
        this.firebaseInstanceId = firebaseInstanceId;
        this.creationTimestamp = creationTimestamp;
        this.lastActiveTimestamp = lastActiveTimestamp;
        this.appVersion = appVersion;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.countryCode = countryCode;
        this.timeZoneOffset = timeZoneOffset;
        this.sessionTimeout = sessionTimeout;
        this.trackingLevel = trackingLevel;
        this.consentGranted = consentGranted;
        this.debugEnabled = debugEnabled;
        this.updatesEnabled = updatesEnabled;
        this.locale = locale;
        this.optOut = optOut;
        this.expirationTimestamp = expirationTimestamp;
        this.eventNames = eventNames;
        this.packageName = packageName;
    }
}

package garteto.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import garteto.common.ParcelWriter;

/**
 * Rebuilds the app metadata ConditionalUserProperty.writeToParcel wrote, by field id; ids it does
 * not know are skipped and absent fields keep null, false or 0.
 */
public final class ConditionalUserPropertyParcelCreator implements Parcelable.Creator<ConditionalUserProperty> {
    @Override
    public final ConditionalUserProperty createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readHeader(parcel);
        String appId = null;
        String origin = null;
        String appInstanceId = null;
        String firebaseInstanceId = null;
        long creationTimestamp = 0;
        long lastActiveTimestamp = 0;
        String appVersion = null;
        boolean analyticsEnabled = true;
        boolean adsEnabled = false;
        long firstOpenTimestamp = -2147483648L;
        String countryCode = null;
        long timeZoneOffset = 0;
        long sessionTimeout = 0;
        int trackingLevel = 0;
        boolean consentGranted = true;
        boolean debugEnabled = true;
        boolean updatesEnabled = false;
        String locale = null;
        Boolean optOut = null;
        long expirationTimestamp = 0;
        List<String> eventNames = null;
        String packageName = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    appId = ParcelWriter.readString(parcel, header);
                    break;
                case 3:
                    origin = ParcelWriter.readString(parcel, header);
                    break;
                case 4:
                    appInstanceId = ParcelWriter.readString(parcel, header);
                    break;
                case 5:
                    firebaseInstanceId = ParcelWriter.readString(parcel, header);
                    break;
                case 6:
                    creationTimestamp = ParcelWriter.readLong(parcel, header);
                    break;
                case 7:
                    lastActiveTimestamp = ParcelWriter.readLong(parcel, header);
                    break;
                case 8:
                    appVersion = ParcelWriter.readString(parcel, header);
                    break;
                case 9:
                    analyticsEnabled = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 10:
                    adsEnabled = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 11:
                    firstOpenTimestamp = ParcelWriter.readLong(parcel, header);
                    break;
                case 12:
                    countryCode = ParcelWriter.readString(parcel, header);
                    break;
                case 13:
                    timeZoneOffset = ParcelWriter.readLong(parcel, header);
                    break;
                case 14:
                    sessionTimeout = ParcelWriter.readLong(parcel, header);
                    break;
                case 15:
                    trackingLevel = ParcelWriter.readInt(parcel, header);
                    break;
                case 16:
                    consentGranted = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 17:
                    debugEnabled = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 18:
                    updatesEnabled = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 19:
                    locale = ParcelWriter.readString(parcel, header);
                    break;
                case 21: {
                    // A zero-size field is null; otherwise a 4-byte int, nonzero for true.
                    int size = ParcelWriter.readSize(parcel, header);
                    if (size == 0) {
                        optOut = null;
                    } else {
                        ParcelWriter.checkSize(parcel, size, 4);
                        optOut = parcel.readInt() != 0;
                    }
                    break;
                }
                case 22:
                    expirationTimestamp = ParcelWriter.readLong(parcel, header);
                    break;
                case 23:
                    eventNames = ParcelWriter.readStringList(parcel, header);
                    break;
                case 24:
                    packageName = ParcelWriter.readString(parcel, header);
                    break;
                default:
                    ParcelWriter.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelWriter.checkEnd(parcel, end);
        return new ConditionalUserProperty(appId, origin, appInstanceId, firebaseInstanceId, creationTimestamp, lastActiveTimestamp, appVersion, analyticsEnabled, adsEnabled, firstOpenTimestamp, countryCode, timeZoneOffset, sessionTimeout, trackingLevel, consentGranted, debugEnabled, updatesEnabled, locale, optOut, expirationTimestamp, eventNames, packageName);
    }

    @Override
    public final ConditionalUserProperty[] newArray(int size) {
        return new ConditionalUserProperty[size];
    }
}

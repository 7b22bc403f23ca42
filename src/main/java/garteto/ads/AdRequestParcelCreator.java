package garteto.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import garteto.common.ParcelWriter;

/**
 * Reads an AdRequestParcel3 back from fields 1 to 22, in the order writeToParcel writes them;
 * other fields are skipped. A field that is absent keeps its "not set" value.
 */
public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.validateHeader(parcel);
        int version = 0;
        long timestampMillis = 0L;
        Bundle extras = null;
        int legacyTag = 0;
        List<String> keywords = null;
        boolean testMode = false;
        int requestType = 0;
        boolean manualImpressions = false;
        String contentUrl = null;
        StringParcel adSize = null;
        Location location = null;
        String sessionId = null;
        Bundle customTargeting = null;
        Bundle publisherExtras = null;
        List<String> testDeviceIds = null;
        String mediationId = null;
        String appName = null;
        boolean isDesignedForFamilies = false;
        ContentInfo contentInfo = null;
        int requestAgent = 0;
        String requestSource = null;
        List<String> categoryExclusions = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    version = ParcelWriter.readInt(parcel, header);
                    break;
                case 2:
                    timestampMillis = ParcelWriter.readLong(parcel, header);
                    break;
                case 3:
                    extras = ParcelWriter.readBundle(parcel, header);
                    break;
                case 4:
                    legacyTag = ParcelWriter.readInt(parcel, header);
                    break;
                case 5:
                    keywords = ParcelWriter.readStringList(parcel, header);
                    break;
                case 6:
                    testMode = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 7:
                    requestType = ParcelWriter.readInt(parcel, header);
                    break;
                case 8:
                    manualImpressions = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 9:
                    contentUrl = ParcelWriter.readString(parcel, header);
                    break;
                case 10:
                    adSize = ParcelWriter.readParcelable(parcel, header, StringParcel.CREATOR);
                    break;
                case 11:
                    location = ParcelWriter.readParcelable(parcel, header, Location.CREATOR);
                    break;
                case 12:
                    sessionId = ParcelWriter.readString(parcel, header);
                    break;
                case 13:
                    customTargeting = ParcelWriter.readBundle(parcel, header);
                    break;
                case 14:
                    publisherExtras = ParcelWriter.readBundle(parcel, header);
                    break;
                case 15:
                    testDeviceIds = ParcelWriter.readStringList(parcel, header);
                    break;
                case 16:
                    mediationId = ParcelWriter.readString(parcel, header);
                    break;
                case 17:
                    appName = ParcelWriter.readString(parcel, header);
                    break;
                case 18:
                    isDesignedForFamilies = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 19:
                    contentInfo = ParcelWriter.readParcelable(parcel, header, ContentInfo.CREATOR);
                    break;
                case 20:
                    requestAgent = ParcelWriter.readInt(parcel, header);
                    break;
                case 21:
                    requestSource = ParcelWriter.readString(parcel, header);
                    break;
                case 22:
                    categoryExclusions = ParcelWriter.readStringList(parcel, header);
                    break;
                default:
                    ParcelWriter.skipField(parcel, header);
                    break;
            }
        }
        ParcelWriter.ensureAtEnd(parcel, end);
        return new AdRequestParcel3(version, timestampMillis, extras, legacyTag, keywords, testMode, requestType,
                manualImpressions, contentUrl, adSize, location, sessionId, customTargeting, publisherExtras,
                testDeviceIds, mediationId, appName, isDesignedForFamilies, contentInfo, requestAgent, requestSource,
                categoryExclusions);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdRequestParcel3[size];
    }
}

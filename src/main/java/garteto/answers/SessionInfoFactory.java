/*
 * Assembles an AppSessionInfo from the device identity, the build and the app version strings it
 * was given; EnableEventsTask calls buildSessionInfo each time events are enabled.
 */
package garteto.answers;

import android.content.Context;
import android.os.Build;

import java.util.Map;
import java.util.UUID;

import garteto.common.AdvertisingInfo;
import garteto.common.CommonUtils;
import garteto.common.DeviceIdentity;

public class SessionInfoFactory {
    public final Context context;
    public final DeviceIdentity identity;
    public final String appVersionCode;
    public final String appVersionName;

    public SessionInfoFactory(final Context context, final DeviceIdentity identity, final String appVersionCode, final String appVersionName) {
        this.context = context;
        this.identity = identity;
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
    }

    public AppSessionInfo buildSessionInfo() {
        final Map<DeviceIdentity.IdentityKey, String> identifiers = identity.getIdentifiers();
        final String packageName = identity.packageName;
        final String installationId = identity.getInstallationId();
        // Stays null unless ad info is collected, the ad policy disallows tracking for the ad
        // identifier key, and advertising info is available.
        Boolean limitAdTrackingEnabled = null;
        final DeviceIdentity current = identity;
        if (current.collectsAdInfo && !current.adPolicy.isTrackingAllowed(current.adIdentifierKey)) {
            final AdvertisingInfo advertisingInfo = current.getAdvertisingInfo();
            if (advertisingInfo != null) {
                limitAdTrackingEnabled = advertisingInfo.limitAdTrackingEnabled;
            }
        }

        // Null when the identifiers map has no entry for this key.
        final String betaDeviceToken = identifiers.get(DeviceIdentity.IdentityKey.FONT_TOKEN);
        final String buildId = CommonUtils.getBuildId(context);
        // Release and incremental build strings, each sanitized, are joined as
        // "release/incremental".
        final String osVersion = identity.sanitize(Build.VERSION.RELEASE) + "/" + identity.sanitize(Build.VERSION.INCREMENTAL);
        final String deviceModel = identity.getDeviceModel();
        // A new random UUID per call is used as executionId, so each built session info is
        // distinct.
        final String randomUUID = UUID.randomUUID().toString();
        return new AppSessionInfo(packageName, randomUUID, installationId, limitAdTrackingEnabled, betaDeviceToken, buildId,
                osVersion, deviceModel, appVersionCode, appVersionName);
    }
}

/*
 * Immutable record of one app session's identifying details. Its toString builds a comma-separated
 * "name=value" listing on the first call and reuses that text afterwards.
 */
package garteto.answers;

import garteto.utils.AppUtils;

public final class AppSessionInfo {
    public final String appBundleId;
    public final String appVersionCode;
    public final String appVersionName;
    public final String betaDeviceToken;
    public final String buildId;
    public final String deviceModel;
    public final String executionId;
    public final String installationId;
    public final Boolean limitAdTrackingEnabled;
    public final String osVersion;

    /**
     * Filled by toString on first call; since every other field is final, the cached text stays
     * accurate once built.
     */
    public String cachedString;

    /**
     * Parameter order differs from field declaration order, so callers such as SessionInfoFactory
     * must pass values in this constructor's sequence.
     */
    public AppSessionInfo(final String appBundleId, final String executionId, final String installationId,
            final Boolean limitAdTrackingEnabled, final String betaDeviceToken, final String buildId,
            final String osVersion, final String deviceModel, final String appVersionCode, final String appVersionName) {
        this.appBundleId = appBundleId;
        this.executionId = executionId;
        this.installationId = installationId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        this.betaDeviceToken = betaDeviceToken;
        this.buildId = buildId;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
    }

    @Override
    public String toString() {
        // Not synchronized: two threads may both build the string, but both produce identical
        // text, so either result can be kept.
        if (cachedString == null) {
            // Fields are listed in constructor order, starting "appBundleId=..., executionId=..."
            // and ending with appVersionName.
            cachedString = AppUtils.startBuilder("appBundleId=").append(appBundleId).append(", executionId=").append(executionId)
                    .append(", installationId=").append(installationId).append(", limitAdTrackingEnabled=")
                    .append(limitAdTrackingEnabled).append(", betaDeviceToken=").append(betaDeviceToken).append(", buildId=")
                    .append(buildId).append(", osVersion=").append(osVersion).append(", deviceModel=").append(deviceModel)
                    .append(", appVersionCode=").append(appVersionCode).append(", appVersionName=").append(appVersionName)
                    .toString();
        }
        return cachedString;
    }
}

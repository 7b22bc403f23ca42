/*
 * Runs on a worker to turn one incoming ConditionalEvent for an app into a handled event. It makes
 * sure the controller is initialized and loads the stored AppData for appId. The event is dropped
 * when there is no data, no app key, or a version check that returns false. Otherwise the AppData
 * fields are copied into a new ConditionalUserProperty, which is passed with the event to
 * handleEvent.
 */
package garteto.measurement;

import android.text.TextUtils;

import java.util.List;

import garteto.measurement2.ConfigHolder;

public final class AppEventTask implements Runnable {
    public final AdContent host;
    public final ConditionalEvent source;
    public final String appId;

    public AppEventTask(AdContent host, ConditionalEvent source, String appId) {
        this.host = host;
        this.source = source;
        this.appId = appId;
    }

    @Override
    public final void run() {
        host.helper.ensureInitialized();
        AnalyticsController helper = host.helper;
        ConditionalEvent source = this.source;
        String appId = this.appId;
        AppData appData = helper.getUploaderProvider().getAppData(appId);
        // A null AppData and a null or empty app key both take the else branch, since
        // TextUtils.isEmpty treats null as empty.
        if (appData != null && !TextUtils.isEmpty(appData.getAppKey())) {
            // checkAppVersion has three outcomes. Null means the package was not found, which at
            // most logs a warning and then continues. False drops the event, and true proceeds.
            Boolean versionMatches = helper.checkAppVersion(appData);
            if (versionMatches == null) {
                // a missing package is only reported for events other than "_ui"
                if (!"_ui".equals(source.name)) {
                    helper.getLogger().warnSink.log("Could not find package. appId", LogDispatcher.wrapTag(appId));
                }
            } else if (!versionMatches) {
                helper.getLogger().errorSink.log("App version does not match; dropping event. appId", LogDispatcher.wrapTag(appId));
                return;
            }
            String versionName = appData.getVersionName();
            String appKey = appData.getAppKey();
            long versionCode = appData.getVersionCode();
            String installerName = appData.getInstallerName();
            long configVersion = appData.getConfigVersion();
            long certHash = appData.getCertHash();
            boolean measurementEnabled = appData.isMeasurementEnabled();
            String instanceId = appData.getInstanceId();
            long registrationTime = appData.getRegistrationTime();
            boolean adIdCollectionEnabled = appData.isAdIdCollectionEnabled();
            boolean personalizationEnabled = appData.isPersonalizationEnabled();
            String secondaryId = appData.getSecondaryId();
            Boolean collectionFlag = appData.getCollectionFlag();
            long lastSyncTime = appData.getLastSyncTime();
            List<String> allowedEvents = appData.getAllowedEvents();
            String extraId;
            // Because && short-circuits, the per-app flag is read only when ConfigHolder is
            // active. If either check is false, extraId stays null.
            if (ConfigHolder.isActive() && helper.provider.config.isEnabled(appData.getAppId(), FeatureFlags.INCLUDE_EXTRA_ID)) {
                extraId = appData.getExtraId();
            } else {
                extraId = null;
            }
            // The constructor is positional. The literal null, false, 0L, 0 and false slots are
            // fixed here rather than read from AppData, so the argument order must match the
            // ConditionalUserProperty constructor exactly.
            helper.handleEvent(source,
                    new ConditionalUserProperty(appId, appKey, versionName, versionCode, installerName, configVersion, certHash, null,
                    measurementEnabled, false, instanceId, registrationTime, 0L, 0, adIdCollectionEnabled,
                    personalizationEnabled, false, secondaryId, collectionFlag, lastSyncTime, allowedEvents, extraId));
        } else {
            // The appId goes in as a plain argument here, unlike the wrapped tag used by the
            // warning and error logs above.
            helper.getLogger().verboseSink.log("No app data available; dropping event", appId);
        }
    }
}

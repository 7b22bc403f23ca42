/*
 * Resets one app's stored analytics data and then restarts its session. It first snapshots the
 * helper's id list, then deletes every row keyed by the token's app id from nine tables and logs
 * the total removed. Depending on two feature checks, it either restarts with the original token
 * or builds a new token from the package manager's view of the installed package, filling in the
 * installer name, version and signing-certificate hash. In both branches the session is reset only
 * when the incoming token has analytics enabled.
 */
package garteto.measurement;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;

import garteto.common.ParcelWriter;
import garteto.ads2.InspectorHolder;
import garteto.measurement2.ConfigHolder;
import garteto.measurement2.ConfigHolder2;
import garteto.measurement2.CollectionServiceFlagProvider;

public final class AppDataResetTask implements Runnable {
    public final AdContent adContent;

    public final ConditionalUserProperty requestToken;

    public AppDataResetTask(AdContent adContent, ConditionalUserProperty requestToken) {
        this.adContent = adContent;
        this.requestToken = requestToken;
    }

    @Override
    public final void run() {
        // Initialization must finish before the helper's fields are read below.
        this.adContent.helper.ensureInitialized();
        AnalyticsController referrerHelper = this.adContent.helper;
        ConditionalUserProperty requestToken = this.requestToken;
        if (referrerHelper.idList != null) {
            // The copy is a separate list, so later edits to idList are not reflected in it.
            referrerHelper.idListCopy = new ArrayList<>();
            referrerHelper.idListCopy.addAll(referrerHelper.idList);
        }
        DatabaseSession session = referrerHelper.getUploaderProvider();
        String appId = requestToken.appId;
        // The app id is the key for every delete below, so it must be non-empty.
        ParcelWriter.checkNotEmpty(appId);
        session.flush();
        session.checkInitialized();
        try {
            SQLiteDatabase writableDatabase = session.getWritableDatabase();
            String[] whereArgs = {appId};
            // Sums the rows removed from all nine tables; for example, 1 app row plus 4 events
            // plus 2 user attributes and nothing else gives 7. If any delete throws, control jumps
            // to the catch and no count is logged.
            int i = 0 + writableDatabase.delete("apps", "app_id=?", whereArgs) + writableDatabase.delete("events", "app_id=?", whereArgs) + writableDatabase.delete("user_attributes", "app_id=?", whereArgs) + writableDatabase.delete("conditional_properties", "app_id=?", whereArgs) + writableDatabase.delete("raw_events", "app_id=?", whereArgs) + writableDatabase.delete("raw_events_metadata", "app_id=?", whereArgs) + writableDatabase.delete("queue", "app_id=?", whereArgs) + writableDatabase.delete("audience_filter_values", "app_id=?", whereArgs) + writableDatabase.delete("main_event_params", "app_id=?", whereArgs);
            if (i > 0) {
                session.getLogger().infoSink.log("Reset analytics data. app, records", appId, i);
            }
        } catch (SQLiteException e) {
            session.getLogger().errorSink.log("Error resetting analytics data. appId, error", LogDispatcher.wrapTag(appId), e);
        }
        // The token is rebuilt when either the collection-service flag or the analytics flag is
        // off; only when both are on is the incoming token reused unchanged.
        if (!((CollectionServiceFlagProvider) ConfigHolder2.supplier.get()).isEnabled() || !referrerHelper.provider.config.isEnabled(FeatureFlags.ANALYTICS_FLAG)) {
            ConditionalUserProperty newToken = null;
            Context context = referrerHelper.provider.context;
            String packageName = requestToken.appId;
            String linkedId = requestToken.origin;
            boolean enabled = requestToken.analyticsEnabled;
            boolean primaryFlag = requestToken.consentGranted;
            boolean secondaryFlag = requestToken.debugEnabled;
            long settingValue = requestToken.sessionTimeout;
            String label = requestToken.locale;
            String debugValue = requestToken.packageName;
            // This fallback is kept when the package cannot be inspected.
            String versionName = "Unknown";
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                referrerHelper.getLogger().errorSink.log("PackageManager is null, can not log app install information");
            } else {
                String installerPackageName;
                try {
                    installerPackageName = packageManager.getInstallerPackageName(packageName);
                } catch (IllegalArgumentException e) {
                    referrerHelper.getLogger().errorSink.log("Error retrieving installer package name. appId", LogDispatcher.wrapTag(packageName));
                    // A lookup rejected for the package is recorded with the installer name
                    // "Unknown".
                    installerPackageName = "Unknown";
                }
                // Android returns null when no installer is recorded for the package, so null is
                // stored as "manual_install".
                if (installerPackageName == null) {
                    installerPackageName = "manual_install";
                } else if ("com.android.vending".equals(installerPackageName)) {
                    // Play Store installs are recorded with an empty installer name
                    installerPackageName = "";
                }
                // This sentinel is kept when getPackageInfo returns no PackageInfo.
                int versionCode = Integer.MIN_VALUE;
                try {
                    PackageInfo packageInfo = InspectorHolder.getInspector(context).context.getPackageManager().getPackageInfo(packageName, 0);
                    if (packageInfo != null) {
                        CharSequence appName = InspectorHolder.getInspector(context).getApplicationLabel2(packageName);
                        if (!TextUtils.isEmpty(appName)) {
                            versionName = appName.toString();
                        }
                        versionCode = packageInfo.versionCode;
                        versionName = packageInfo.versionName;
                    }
                    long versionCodeValue = versionCode;
                    // The config is refreshed before the per-package flag check below reads it.
                    referrerHelper.provider.config.refresh();
                    long signingCertificateHash = referrerHelper.provider.getUtils().getSigningCertificateHash(context, packageName);
                    // The debug value is only carried over for debug analytics apps
                    if (!ConfigHolder.isEnabled() || !referrerHelper.provider.config.isEnabled(packageName, FeatureFlags.DATA_FLAG)) {
                        debugValue = null;
                    }
                    // The token is built only when the lookup succeeds; if NameNotFoundException
                    // is thrown, newToken stays null.
                    newToken = new ConditionalUserProperty(packageName, linkedId, versionName, versionCodeValue, installerPackageName, 19000L, signingCertificateHash, null, enabled, false, "", 0L, settingValue, 0, primaryFlag, secondaryFlag, false, label, null, 0L, null, debugValue);
                } catch (PackageManager.NameNotFoundException e) {
                    referrerHelper.getLogger().errorSink.log("Error retrieving newly installed package info. appId, appName", LogDispatcher.wrapTag(packageName), versionName);
                }
            }
            // The gate is read from the original token, not the rebuilt one.
            if (requestToken.analyticsEnabled) {
                referrerHelper.resetSession(newToken);
            }
        } else {
            if (requestToken.analyticsEnabled) {
                // The incoming token is passed through without any package lookup.
                referrerHelper.resetSession(requestToken);
            }
        }
    }
}

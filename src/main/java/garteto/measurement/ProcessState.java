package garteto.measurement;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

/**
 * What this app tells the service about itself: package, Google app id, version and installer,
 * read once when initialized, and the app metadata built from them for each service call.
 */
public final class ProcessState extends OneTimeInitializer {
    public String appId;
    public String gmpAppId;
    public String admobAppId;
    public String appVersion;
    public long versionCode;
    public String installer;
    public long certHash;

    public ProcessState(AppServiceContext serviceContext) {
        super(serviceContext);
    }

    @Override
    public final boolean isExternallyInitialized() {
        String packageName = this.serviceContext.context.getPackageName();
        PackageManager packageManager = this.serviceContext.context.getPackageManager();
        this.appId = packageName;
        this.appVersion = "unknown";
        this.versionCode = Integer.MIN_VALUE;
        this.installer = "unknown";
        if (packageManager == null) {
            getLogger().errorSink.log("PackageManager is null, app identity information might be inaccurate. appId", LogDispatcher.wrapTag(packageName));
        } else {
            try {
                this.installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                getLogger().errorSink.log("Error retrieving app installer package name. appId", LogDispatcher.wrapTag(packageName));
            }
            if (this.installer == null) {
                this.installer = "manual_install";
            } else if ("com.android.vending".equals(this.installer)) {
                this.installer = "";
            }
            try {
                PackageInfo info = packageManager.getPackageInfo(packageName, 0);
                if (info != null) {
                    this.appVersion = info.versionName;
                    this.versionCode = info.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                getLogger().errorSink.log("Error retrieving package info. appId", LogDispatcher.wrapTag(packageName));
            }
        }
        this.gmpAppId = readResource("google_app_id");
        if (TextUtils.isEmpty(this.gmpAppId) && this.serviceContext.settings.gmpAppId != null) {
            this.gmpAppId = this.serviceContext.settings.gmpAppId;
        }
        this.admobAppId = readResource("admob_app_id");
        // Without a valid id measurement stays off: the service drops what carries no id.
        if (!getInstallTimeResolver().validateAppIds(this.gmpAppId, this.admobAppId, null)) {
            this.gmpAppId = "";
            this.admobAppId = "";
        }
        this.certHash = getInstallTimeResolver().getSigningCertificateHash(this.serviceContext.context, packageName);
        return false;
    }

    /**
     * A string resource of the app by name, or "" when it has none.
     */
    public final String readResource(String name) {
        Resources resources = this.serviceContext.context.getResources();
        int id = resources.getIdentifier(name, "string", this.serviceContext.context.getPackageName());
        return id == 0 ? "" : resources.getString(id);
    }

    /**
     * The app metadata sent with each service call, in ConditionalUserProperty's argument order:
     * package, Google app id, version name and code, installer, SDK version, certificate hash,
     * health monitor sample, whether measurement is on, app instance id, session timeout,
     * AdMob app id and the default collection setting.
     */
    public final ConditionalUserProperty createMetadata(String healthMonitor) {
        checkInitialized();
        ConfigStore prefs = getConfig();
        return new ConditionalUserProperty(this.appId, this.gmpAppId, this.appVersion, this.versionCode, this.installer,
                19000L, this.certHash, healthMonitor, this.serviceContext.isEnabled(), prefs.timestampHolder.get() == 0L,
                prefs.instanceId.get(), 0L, prefs.sessionTimeout.get(), 0, true, true, false, this.admobAppId,
                this.serviceContext.settings.defaultCollectionEnabled, 0L, null, null);
    }
}

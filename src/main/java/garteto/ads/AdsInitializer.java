/*
 * Holds process-wide ad state and sets it up once. initialize, under lock, stores the application
 * context and version, registers a config listener, initializes the config, creates a CSI client
 * when the CSI flag is on, and starts the requested-permissions fetch. The getters and the
 * cached-flag setter take the same lock, so they see what initialize wrote. Error reporting and
 * resource loading read appContext and versionInfo, so initialize must run first. Navigation init
 * runs on every initialize call, outside the lock.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.core.ServiceLocator;
import garteto.settings.AppSettings;

@ParametersAreNonnullByDefault
public final class AdsInitializer {
    /**
     * Guards initialized, the fields set in initialize, cachedFlag, and the reads of csiClient and
     * config.
     */
    public final Object lock = new Object();
    public final AdConfigImpl config = new AdConfigImpl();
    public final ConfigListener configListener = new ConfigListener(AdsComponents.INSTANCE.sessionId, this.config);
    /**
     * Set true at the end of the first initialize; later calls skip the whole setup block.
     */
    public boolean initialized = false;
    public Context appContext;
    public VersionInfo versionInfo;
    public BaseClient csiClient = null;
    public Boolean cachedFlag = null;
    public final AtomicInteger counter = new AtomicInteger(0);
    public final RefreshState refreshState = new RefreshState(null);
    /**
     * A separate lock for permissionsFuture, so the permissions check does not wait on lock.
     */
    public final Object permissionsLock = new Object();
    /**
     * Created at most once per instance; later callers of getRequestedPermissions get this same
     * future.
     */
    public ListenableFuture<ArrayList<String>> permissionsFuture;

    @TargetApi(23)
    public final void initialize(Context context, VersionInfo versionInfo) {
        synchronized (this.lock) {
            if (!this.initialized) {
                // Keeps the application context rather than the passed one, so a passed Activity
                // is not retained.
                this.appContext = context.getApplicationContext();
                this.versionInfo = versionInfo;
                ServiceLocator.instance.dataStore.addListener(this.configListener);
                BaseClient client = null;
                this.config.initialize(this.appContext, null, true);
                // Called here with this context and version before any report method can run; the
                // returned instance is not stored.
                ExceptionReporter.getInstance(this.appContext, this.versionInfo);
                // CSI reporter setup; the values read here are not used further.
                Context applicationContext = context.getApplicationContext();
                new WeakHashMap<>();
                new ArrayList<>();
                applicationContext.getApplicationContext();
                Context reporterContext = applicationContext.getApplicationContext();
                String reporterValue = AdsComponents.INSTANCE.analytics.getValue(ConfigKeys.csiReporterKey);
                reporterContext.getApplicationContext();
                AppSettings clock = ServiceLocator.instance.preferences;
                // Only when the CSI flag reads true is a BaseClient created; otherwise csiClient
                // stays null and no registration task is posted.
                if (!CsiFlags.csiEnabledFlag.getValue().booleanValue()) {
                    AdLog.debug("CsiReporterFactory: CSI is not enabled. No CSI reporter created.");
                } else {
                    client = new BaseClient();
                }
                this.csiClient = client;
                if (client != null) {
                    // Registration is posted as a named task rather than run inside the lock.
                    AdLog.postTask(new CsiReporterRegistration(this).create(), "AppState.registerCsiReporter");
                }
                this.initialized = true;
                // Runs while lock is still held and takes permissionsLock inside, so here lock is
                // always taken before permissionsLock.
                getRequestedPermissions();
            }
        }
        // Runs on every call, even after setup is done, and uses the versionInfo argument rather
        // than the stored field.
        ServiceLocator.instance.navigation.init(context, versionInfo.versionString);
    }

    public final ListenableFuture<ArrayList<String>> getRequestedPermissions() {
        // Before initialize, appContext is null and the method returns an already completed future
        // holding an empty list, without caching it.
        if (this.appContext != null) {
            // The permissions task is only submitted when csiEnabledKey reads false; when it reads
            // true, the empty completed future is returned.
            if (!AdsComponents.INSTANCE.analytics.getValue(ConfigKeys.csiEnabledKey).booleanValue()) {
                synchronized (this.permissionsLock) {
                    // Checked under permissionsLock, so concurrent callers share one submitted
                    // task.
                    if (this.permissionsFuture != null) {
                        return this.permissionsFuture;
                    }
                    this.permissionsFuture = ExecutorPools.defaultExecutor.submit(new RequestedPermissionsCallable(this));
                    return this.permissionsFuture;
                }
            }
        }
        return AdLog.immediateFuture(new ArrayList<>());
    }

    public final void setCachedFlag(Boolean bool) {
        synchronized (this.lock) {
            this.cachedFlag = bool;
        }
    }

    public final Boolean getCachedFlag() {
        Boolean bool;
        synchronized (this.lock) {
            bool = this.cachedFlag;
        }
        return bool;
    }

    public final BaseClient getCsiClient() {
        BaseClient baseClient;
        synchronized (this.lock) {
            baseClient = this.csiClient;
        }
        return baseClient;
    }

    public final AdPreferences getConfig() {
        AdPreferences adConfig;
        synchronized (this.lock) {
            adConfig = this.config;
        }
        return adConfig;
    }

    /**
     * Passes the current sampling rate, unlike reportException below, which passes none.
     */
    public final void reportError(Throwable th, String str) {
        ExceptionReporter.getInstance(this.appContext, this.versionInfo).reportError(th, str, ReportingFlags.samplingRate.getValue().floatValue());
    }

    public final void reportException(Throwable th, String str) {
        ExceptionReporter.getInstance(this.appContext, this.versionInfo).reportException(th, str);
    }

    public final Resources getResources() {
        // Debug builds read resources straight from the app context; other builds load them from
        // the dynamite module.
        if (this.versionInfo.isDebug) {
            return this.appContext.getResources();
        }
        Context context = this.appContext;
        try {
            DynamiteModule dynamiteModule;
            try {
                dynamiteModule = DynamiteModule.load(context, DynamiteModule.char_, "com.google.android.gms.ads.dynamite");
            } catch (Exception e) {
                // Any load failure is wrapped so the catch below turns it into a warning and a
                // null return; callers must handle null.
                throw new DynamiteException(e);
            }
            return dynamiteModule.do__2.getResources();
        } catch (DynamiteException e) {
            AdLog.warn("Cannot load resource from dynamite apk or local jar", e);
            return null;
        }
    }
}

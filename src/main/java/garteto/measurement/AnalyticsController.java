package garteto.measurement;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import garteto.common.ParcelWriter;
import garteto.settings.AppSettings;

/**
 * The measurement service's core: keeps each app's record, its events and user properties in the
 * database, and uploads stored events in batches, scheduling the next upload after each change.
 */
public final class AnalyticsController implements ServiceProvider {
    public static volatile AnalyticsController instance;

    public final AppServiceContext provider;
    public final UploadCodec codec;
    public final NetworkClient networkClient;
    public final ConfigProvider configProvider;
    public DatabaseSession databaseSession;
    public SessionManager sessionManager;
    public DisabledUploadComponent disabledComponent;
    public UploadScheduler uploadScheduler;
    public Scheduler scheduler;
    public int componentCount;
    public int initializedComponentCount;
    public boolean componentsInitialized;
    public List<Runnable> pendingTasks;
    /**
     * The rows of the upload in flight; a reset during the upload copies them to idListCopy.
     */
    public List<Long> idList;
    public List<Long> idListCopy;
    public final Map<String, ScreenInfo> currentScreens = new HashMap<>();

    public AnalyticsController(AppContextHolder configuration) {
        ParcelWriter.checkNotNull(configuration);
        this.provider = AppServiceContext.getInstance(configuration.appContext, null);
        UploadCodec codec = new UploadCodec(this);
        codec.initialize();
        this.codec = codec;
        NetworkClient networkClient = new NetworkClient(this);
        networkClient.initialize();
        this.networkClient = networkClient;
        ConfigProvider configProvider = new ConfigProvider(this);
        configProvider.initialize();
        this.configProvider = configProvider;
        Dispatcher dispatcher = this.provider.getDispatcher();
        dispatcher.post(new ExceptionReporter<>(dispatcher, new InitializeComponentsTask(this, configuration), "Task exception on worker thread"));
    }

    public static AnalyticsController getInstance(Context context) {
        ParcelWriter.checkNotNull(context);
        if (instance == null) {
            synchronized (AnalyticsController.class) {
                if (instance == null) {
                    instance = new AnalyticsController(new AppContextHolder(context));
                }
            }
        }
        return instance;
    }

    @Override
    public final Context getContext() {
        return this.provider.context;
    }

    @Override
    public final ThreadUtils getSettings() {
        return this.provider.threadUtils;
    }

    @Override
    public final AppSettings getAdvertising() {
        return this.provider.clock;
    }

    @Override
    public final LogDispatcher getLogger() {
        return this.provider.getLogDispatcher();
    }

    @Override
    public final Dispatcher getScheduler() {
        return this.provider.getDispatcher();
    }

    @Override
    public final Settings2 getContainer() {
        return this.provider.container;
    }

    public final DatabaseSession getUploaderProvider() {
        return this.databaseSession;
    }

    public final ConfigProvider getConfigProvider() {
        return this.configProvider;
    }

    public final void ensureInitialized() {
        if (!this.componentsInitialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public final void checkOnWorker() {
        getScheduler().flush();
    }

    /**
     * Runs the calls that came in before the components were ready.
     */
    public final void runPendingTasks() {
        checkOnWorker();
        ensureInitialized();
        if (this.pendingTasks == null) {
            return;
        }
        List<Runnable> tasks = this.pendingTasks;
        this.pendingTasks = null;
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /**
     * The app's record, created or brought up to date from its metadata; null when the metadata
     * names no Google app id.
     */
    public final AppData updateApp(ConditionalUserProperty metadata) {
        checkOnWorker();
        ensureInitialized();
        ParcelWriter.checkNotEmpty(metadata.appId);
        // Neither a Google nor an AdMob app id: the app is not measured.
        if (TextUtils.isEmpty(metadata.origin) && TextUtils.isEmpty(metadata.locale)) {
            return null;
        }
        // The metadata's fields are named by position; ProcessState.createMetadata lists what each holds.
        AppData app = this.databaseSession.getAppData(metadata.appId);
        if (app == null) {
            app = new AppData(metadata.appId);
            app.instanceId = this.provider.getUtils().generateRandomHexId();
        }
        app.appKey = metadata.origin;
        app.versionName = metadata.appInstanceId;
        app.versionCode = metadata.firstOpenTimestamp;
        app.installerName = metadata.firebaseInstanceId;
        app.configVersion = metadata.creationTimestamp;
        app.certHash = metadata.lastActiveTimestamp;
        app.measurementEnabled = metadata.analyticsEnabled;
        app.registrationTime = metadata.timeZoneOffset;
        app.adIdCollectionEnabled = metadata.consentGranted;
        app.personalizationEnabled = metadata.debugEnabled;
        app.secondaryId = metadata.locale;
        app.collectionFlag = metadata.optOut;
        app.allowedEvents = metadata.eventNames;
        app.extraId = metadata.packageName;
        this.databaseSession.putAppData(app);
        return app;
    }

    /**
     * An app launch: records the app.
     */
    public final void dispatchEvent(ConditionalUserProperty metadata) {
        updateApp(metadata);
    }

    public final void storeEventDirect(ConditionalUserProperty metadata) {
        updateApp(metadata);
    }

    public final void resetSession(ConditionalUserProperty metadata) {
        if (metadata == null) {
            return;
        }
        updateApp(metadata);
        scheduleUpload();
    }

    public final AppData getAppInfo(ConditionalUserProperty metadata) {
        return updateApp(metadata);
    }

    /**
     * Null when the app's package can't be found; else whether the stored version is the
     * installed one.
     */
    public final Boolean checkAppVersion(AppData app) {
        try {
            android.content.pm.PackageInfo info = this.provider.context.getPackageManager().getPackageInfo(app.appId, 0);
            return info != null && info.versionCode == app.versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Stores one event of an app that has measurement on, then schedules the upload.
     */
    public final void handleEvent(ConditionalEvent event, ConditionalUserProperty metadata) {
        ParcelWriter.checkNotNull(event);
        ParcelWriter.checkNotEmpty(metadata.appId);
        checkOnWorker();
        ensureInitialized();
        AppData app = updateApp(metadata);
        if (app == null) {
            getLogger().debugSink.log("No app id; event not stored. appId", LogDispatcher.wrapTag(metadata.appId));
            return;
        }
        if (!metadata.analyticsEnabled) {
            getLogger().debugSink.log("Measurement disabled; event not stored. appId", LogDispatcher.wrapTag(metadata.appId));
            return;
        }
        Bundle params = event.params.copyBundle();
        ScreenInfo screen = this.currentScreens.get(metadata.appId);
        if (screen != null && !params.containsKey("_sc")) {
            ScreenReporter.putScreenInfo(screen, params, false);
        }
        ConditionalEvent stored = new ConditionalEvent(event.name, new BundleWrapper(params), event.origin, event.creationTimestamp);
        if (this.databaseSession.storeRawEvent(metadata.appId, stored)) {
            getLogger().verboseSink.log("Event recorded", stored);
        }
        scheduleUpload();
    }

    public final void setCurrentScreen(String appId, String screenName, String screenClass, long screenId) {
        if (appId == null) {
            return;
        }
        if (screenClass == null && screenName == null) {
            this.currentScreens.remove(appId);
        } else {
            this.currentScreens.put(appId, new ScreenInfo(screenName, screenClass, screenId));
        }
    }

    /**
     * Sets a user property from its parcel.
     */
    public final void handleValue(ParcelableUserProperty property, ConditionalUserProperty metadata) {
        checkOnWorker();
        ensureInitialized();
        if (updateApp(metadata) == null || !metadata.analyticsEnabled) {
            return;
        }
        this.databaseSession.putUserProperty(new RawUserProperty(metadata.appId, property.origin, property.name, property.creationTimestamp, property.getValue()));
    }

    /**
     * Removes a user property whose parcel carries no value.
     */
    public final void handleMissingValue(ParcelableUserProperty property, ConditionalUserProperty metadata) {
        checkOnWorker();
        ensureInitialized();
        if (updateApp(metadata) == null || !metadata.analyticsEnabled) {
            return;
        }
        this.databaseSession.deleteUserProperty(metadata.appId, property.name);
    }

    /**
     * Removes a conditional property, whose new value is empty.
     */
    public final void registerNew(ConditionalProperty property, ConditionalUserProperty metadata) {
        checkOnWorker();
        ensureInitialized();
        if (updateApp(metadata) == null || !metadata.analyticsEnabled) {
            return;
        }
        removeConditionalProperty(property);
    }

    /**
     * Stores a conditional property with its value.
     */
    public final void update(ConditionalProperty property, ConditionalUserProperty metadata) {
        checkOnWorker();
        ensureInitialized();
        if (updateApp(metadata) == null || !metadata.analyticsEnabled) {
            return;
        }
        this.databaseSession.putConditionalProperty(property);
    }

    public final void removeConditionalProperty(ConditionalProperty property) {
        this.databaseSession.deleteConditionalProperty(property.name, property.value.name);
    }

    /**
     * Connectivity changed: an upload that waits for the network is scheduled again.
     */
    public final void toggle() {
        checkOnWorker();
        ensureInitialized();
        if (this.networkClient.isNetworkConnected()) {
            scheduleUpload();
        }
    }

    /**
     * The components are ready: schedules the upload of what was stored before.
     */
    public final void startUploads() {
        scheduleUpload();
    }

    /**
     * Schedules the next upload: at once for the first one, else an interval after the last one,
     * or after the retry time when the last attempt failed. Nothing stored cancels it.
     */
    public final void scheduleUpload() {
        checkOnWorker();
        ensureInitialized();
        if (!this.databaseSession.hasRawEvents()) {
            this.uploadScheduler.cancelAllUploads();
            return;
        }
        long now = this.provider.clock.currentTimeMillis();
        ConfigStore prefs = this.provider.getPrefs();
        long lastUpload = prefs.lastUploadTime.get();
        long lastAttempt = prefs.lastUploadAttempt.get();
        long next = now;
        if (lastAttempt > lastUpload) {
            next = lastAttempt + FeatureFlags.retryInterval.getValue(null);
        } else if (lastUpload != 0) {
            next = lastUpload + FeatureFlags.uploadInterval.getValue(null);
        }
        long delay = Math.max(0L, next - now);
        getLogger().verboseSink.log("Upload scheduled in approximately ms", delay);
        this.uploadScheduler.schedule(delay);
    }

    /**
     * Uploads the stored events of one app as one batch, unless an upload is in flight or there is
     * no network.
     */
    public final void startUpload() {
        checkOnWorker();
        ensureInitialized();
        if (this.idList != null) {
            getLogger().verboseSink.log("Uploading requested multiple times");
            return;
        }
        if (!this.networkClient.isNetworkConnected()) {
            getLogger().verboseSink.log("Network not connected, ignoring upload request");
            // Uploads again when the network comes back.
            this.scheduler.register();
            return;
        }
        String appId = this.databaseSession.nextAppWithEvents();
        if (appId == null) {
            return;
        }
        List<Long> rowIds = new ArrayList<>();
        byte[] batch = this.databaseSession.buildBatch(appId, FeatureFlags.maxEventsPerBundle.getValue(null), rowIds);
        if (rowIds.isEmpty()) {
            return;
        }
        URL url;
        try {
            url = new URL(FeatureFlags.uploadUrl.getValue(null));
        } catch (MalformedURLException e) {
            getLogger().errorSink.log("Failed to parse upload URL. Not uploading. appId", LogDispatcher.wrapTag(appId), e);
            return;
        }
        this.idList = rowIds;
        this.idListCopy = null;
        this.provider.getPrefs().lastUploadAttempt.set(this.provider.clock.currentTimeMillis());
        getLogger().verboseSink.log("Uploading data. app, uploaded items", appId, rowIds.size());
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/octet-stream");
        this.networkClient.upload(appId, url, batch, headers, new CallbackForwarder(this));
    }

    /**
     * The upload's answer: a success deletes the batch's events; a failure keeps them for the retry.
     */
    public final void handleResponse(String appId, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        checkOnWorker();
        ensureInitialized();
        List<Long> rowIds = this.idList;
        this.idList = null;
        if (rowIds == null) {
            return;
        }
        if ((status == 200 || status == 204) && error == null) {
            this.provider.getPrefs().lastUploadTime.set(this.provider.clock.currentTimeMillis());
            for (Long rowId : rowIds) {
                if (this.idListCopy == null || !this.idListCopy.contains(rowId)) {
                    this.databaseSession.deleteRawEvent(rowId);
                }
            }
            this.idListCopy = null;
            getLogger().verboseSink.log("Successful upload. Got network response. code, size", status, body == null ? 0 : body.length);
        } else {
            getLogger().verboseSink.log("Network upload failed. Will retry later. code, error", status, error);
        }
        scheduleUpload();
    }
}

package garteto.measurement;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

import garteto.common.ParcelWriter;
import garteto.measurement2.InitParams;
import garteto.measurement2.PhenotypeFlag;
import garteto.settings.AppSettings;
import garteto.settings.DefaultAppSettings;

/**
 * The measurement of one process: builds every component once, counts them, and initializes them on
 * the worker thread. One instance per process, made by getInstance.
 */
public final class AppServiceContext {

    public static volatile AppServiceContext instance;

    public final Context context;
    public final MeasurementSettings settings;
    /**
     * The log tag given by the settings; null means "FA".
     */
    public final String appId;
    public final AppSettings clock = DefaultAppSettings.INSTANCE;
    public final ThreadUtils threadUtils = new ThreadUtils();
    public final Settings2 container = new Settings2();
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();

    public final DataCodec config;
    public final ConfigStore prefs;
    public final LogDispatcher logger;
    public final Dispatcher scheduler;
    public final AnalyticsUtils utils;
    public final AccountTypeChecker accountTypeChecker;
    public final ProcessState processState;
    public final MeasurementActivityController activityController;
    public final ScreenReporter screenReporter;
    public final LocalStore localStore;
    public final ServiceLocator serviceLocator;
    public final AnalyticsLogger eventLogger;
    public final LogFormatter formatter;

    public AppServiceContext(MeasurementSettings settings) {
        ParcelWriter.checkNotNull(settings);
        this.settings = settings;
        this.context = settings.appContext;
        this.appId = settings.appId;
        // The phenotype flags read their sources through the app's context.
        PhenotypeFlag.init(this.context);
        this.config = new DataCodec(this);
        this.formatter = new LogFormatter(this);
        ConfigStore prefs = new ConfigStore(this);
        prefs.initialize();
        this.prefs = prefs;
        // The logger and the worker come first: every other component logs and posts through them.
        LogDispatcher logger = new LogDispatcher(this);
        logger.initialize();
        this.logger = logger;
        Dispatcher scheduler = new Dispatcher(this);
        scheduler.initialize();
        this.scheduler = scheduler;
        this.utils = new AnalyticsUtils(this);
        this.accountTypeChecker = new AccountTypeChecker(this);
        this.processState = new ProcessState(this);
        this.activityController = new MeasurementActivityController(this);
        this.screenReporter = new ScreenReporter(this);
        this.localStore = new LocalStore(this);
        this.serviceLocator = new ServiceLocator(this);
        this.eventLogger = new AnalyticsLogger(this);
        if (this.context.getApplicationContext() instanceof Application) {
            this.eventLogger.registerLifecycleCallbacks((Application) this.context.getApplicationContext());
        }
        this.scheduler.post(new ExceptionReporter<>(this.scheduler, this::start, "Task exception on worker thread"));
    }

    public static AppServiceContext getInstance(Context context, InitParams params) {
        if (instance == null) {
            synchronized (AppServiceContext.class) {
                if (instance == null) {
                    instance = new AppServiceContext(new MeasurementSettings(context, params));
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the worker: initializes the components built in the constructor and reports a
     * mismatch between built and initialized ones.
     */
    public final void start() {
        this.scheduler.flush();
        this.config.refresh();
        this.utils.forceInitialize();
        this.accountTypeChecker.initialize();
        this.processState.initialize();
        this.activityController.initialize();
        this.screenReporter.initialize();
        this.localStore.initialize();
        this.serviceLocator.initialize();
        this.eventLogger.initialize();
        this.logger.infoSink.log("App measurement initialized, version", 19000L);
        this.logger.infoSink.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        if (this.componentCount != this.initializedCount.get()) {
            this.logger.errorSink.log("Not all components initialized", this.componentCount, this.initializedCount.get());
        }
    }

    /**
     * True when the measurement runs from the app's own resources, with no app id given in the
     * settings; only then are missing or invalid ids reported.
     */
    public final boolean isExternallyInitialized() {
        return TextUtils.isEmpty(this.settings.gmpAppId);
    }

    /**
     * Whether collection is on: the stored switch if one was set, else the settings' default.
     */
    public final boolean isEnabled() {
        Boolean stored = this.prefs.getMeasurementEnabled();
        if (stored != null) {
            return stored;
        }
        return this.settings.dataCollectionEnabled;
    }

    /**
     * The answer to the deferred deep link request: a link found is stored and its campaign logged.
     */
    public final void onDeepLinkResponse(int responseCode, Throwable error, byte[] body) {
        this.scheduler.flush();
        if (!((responseCode == 200 || responseCode == 204 || responseCode == 304) && error == null)) {
            this.logger.warnSink.log("Network Request for Deferred Deep Link failed. response, exception", responseCode, error);
            return;
        }
        if (body == null || body.length == 0) {
            this.logger.verboseSink.log("Deferred Deep Link response empty.");
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(body));
            String deepLink = json.optString("deeplink", "");
            String gclid = json.optString("gclid", "");
            double timestamp = json.optDouble("timestamp", 0.0d);
            if (TextUtils.isEmpty(deepLink)) {
                this.logger.verboseSink.log("Deferred Deep Link is empty.");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("gclid", gclid);
            bundle.putString("_cis", "ddp");
            this.eventLogger.logEvent("auto", "_cmp", bundle);
            this.utils.storeDeferredDeepLink(deepLink, timestamp);
        } catch (JSONException e) {
            this.logger.errorSink.log("Failed to parse the Deferred Deep Link response. exception", e);
        }
    }

    public final LogDispatcher getLogDispatcher() {
        return this.logger;
    }

    /**
     * The event logger the app's events go through.
     */
    public final AnalyticsLogger getLogger() {
        return this.eventLogger;
    }

    public final Dispatcher getDispatcher() {
        return this.scheduler;
    }

    public final AnalyticsUtils getUtils() {
        return this.utils;
    }

    public final ConfigStore getPrefs() {
        return this.prefs;
    }

    public final AppSettings getAppSettings() {
        return this.clock;
    }

    public final AccountTypeChecker getAccountTypeChecker() {
        return this.accountTypeChecker;
    }

    public final ServiceLocator serviceLocator() {
        return this.serviceLocator;
    }
}

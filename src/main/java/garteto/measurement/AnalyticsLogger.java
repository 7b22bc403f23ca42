package garteto.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import garteto.common.ParcelWriter;

/**
 * The app side of event logging: takes events and user properties on any thread, checks and
 * cleans them on the worker, and hands them to the service locator for storage.
 */
public final class AnalyticsLogger extends OneTimeInitializer {
    /**
     * The context events are stamped from.
     */
    public final AppServiceContext host;
    public Marker eventInterceptor;
    public boolean measurementDisabled;
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    public final Set<EventListener> listeners = new CopyOnWriteArraySet<>();
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public AnalyticsLogger(AppServiceContext serviceContext) {
        super(serviceContext);
        this.host = serviceContext;
    }

    @Override
    public final boolean isExternallyInitialized() {
        return false;
    }

    /**
     * Logs an event of the measurement itself now, with the current time; its name and parameters
     * are not checked as an app's are.
     */
    public final void logEvent(String origin, String name, Bundle params) {
        logEvent(origin, name, params, true, true, this.host.clock.currentTimeMillis());
    }

    /**
     * Logs an event with its time, from the worker.
     */
    public final void logEvent(String origin, String name, long timestamp, Bundle params) {
        flush();
        logEvent(origin, name, timestamp, params, true, this.eventInterceptor == null || AnalyticsUtils.startsWithUnderscore(name), false, null);
    }

    /**
     * Logs an event from any thread: the parameters are copied now and the event goes on to the
     * worker with the time given.
     */
    public final void logEvent(String origin, String name, Bundle params, boolean fromOtherOrigin, boolean checkInterceptor, long timestamp) {
        if (origin == null) {
            origin = "app";
        }
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        boolean notIntercepted = !checkInterceptor || this.eventInterceptor == null || AnalyticsUtils.startsWithUnderscore(name);
        Dispatcher scheduler = getScheduler();
        DelayedEvent task = new DelayedEvent(this, origin, name, timestamp, copy, checkInterceptor, notIntercepted, !fromOtherOrigin, null);
        scheduler.checkInitialized();
        ParcelWriter.checkNotNull(task);
        scheduler.post(new ExceptionReporter<>(scheduler, task, "Task exception on worker thread"));
    }

    /**
     * Runs on the worker: drops the event when measurement is off or the name is invalid, cleans
     * the parameters, tells the listeners and sends the event to the service.
     */
    public final void logEvent(String origin, String name, long timestamp, Bundle params, boolean checkInterceptor, boolean notIntercepted, boolean fromApp, String appPackage) {
        ParcelWriter.checkNotEmpty(origin);
        ParcelWriter.checkNotNull(params);
        flush();
        checkInitialized();
        if (!this.host.isEnabled() || this.measurementDisabled) {
            getLogger().debugSink.log("Event not sent since app measurement is disabled");
            return;
        }
        AnalyticsUtils utils = getInstallTimeResolver();
        if (fromApp) {
            int error = utils.validateEventName(name);
            if (error != 0) {
                getLogger().errorFallback.log("Invalid public event name. Event will not be logged (FE)", getFormatter().formatEventName(name));
                utils.sendErrorEvent(error, "_ev", AnalyticsUtils.truncateString(name, 40, true), name != null ? name.length() : 0);
                return;
            }
        }
        Bundle cleaned = utils.sanitizeEventParams(origin, name, params, null, fromApp, true);
        getLogger().debugSink.log("Logging event (FE)", getFormatter().formatEventName(name), getFormatter().formatBundle(cleaned));
        ConditionalEvent event = new ConditionalEvent(name, new BundleWrapper(cleaned), origin, timestamp);
        getServiceLocator().logEvent(event, appPackage);
        if (notIntercepted) {
            for (EventListener listener : this.listeners) {
                listener.onEvent(origin, name, new Bundle(cleaned), timestamp);
            }
        }
    }

    /**
     * Runs on the worker: checks a user property and sends it to the service; a null value
     * removes it.
     */
    public final void setProperty(String name, String origin, Object value, long timestamp) {
        ParcelWriter.checkNotEmpty(name);
        ParcelWriter.checkNotEmpty(origin);
        flush();
        checkInitialized();
        if (!this.host.isEnabled()) {
            getLogger().debugSink.log("User property not set since app measurement is disabled");
            return;
        }
        AnalyticsUtils utils = getInstallTimeResolver();
        if (utils.validateUserPropertyName(name) != 0 || (value != null && utils.checkUserProperty(name, value) != 0)) {
            getLogger().errorFallback.log("Invalid user property; not set (FE)", getFormatter().formatName(name));
            return;
        }
        Object cleaned = value == null ? null : utils.sanitizeValueForKey(name, value);
        getServiceLocator().setUserProperty(new ParcelableUserProperty(name, timestamp, cleaned, origin));
    }

    /**
     * Runs after the stored switch changed: tells the service so it records the new state.
     */
    public final void endOperation() {
        flush();
        getLogger().verboseSink.log("Updating Scion state (FE)");
        getServiceLocator().updateState();
    }

    /**
     * Follows the app's activities, so pauses and resumes reach the session controller.
     */
    public final void registerLifecycleCallbacks(Application application) {
        if (this.lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
        this.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                getActivityController().scheduleActivityResumed();
                host.screenReporter.onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                getActivityController().scheduleActivityPaused();
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }
}

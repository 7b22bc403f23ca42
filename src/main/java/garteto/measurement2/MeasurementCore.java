package garteto.measurement2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import garteto.measurement.EventListener;
import garteto.measurement.MeasurementHandle;
import garteto.wrapper.AdSessionHandles;

/**
 * Measurement through the measurement module (com.google.android.gms.measurement.dynamite): every
 * call is a task on one executor, run against the module's service once InitializeTask loaded it.
 * When the module can't be loaded, the tasks end through their failure path.
 */
public final class MeasurementCore {
    public static volatile MeasurementCore instanceHolder;
    public static boolean preferDynamite = false;

    public final String logTag;
    public final CallExecutor executor = new CallExecutor();
    public final MeasurementHandle instance;
    public final Context context;
    public List<Pair<EventListener, ListenerWrapper>> listeners = new ArrayList<>();
    public volatile MeasurementService service;
    public volatile boolean failed;
    public String appVersion;
    public int maxUserProperties = 25;

    /**
     * A call to the module's service, stamped when created; onFailure runs instead of run when the
     * module failed to load, or when run throws.
     */
    public abstract class ServiceCall {
        public final long timestamp;
        public final long elapsedRealtime;
        public final boolean reportErrors;

        public ServiceCall(boolean reportErrors) {
            this.timestamp = System.currentTimeMillis();
            this.elapsedRealtime = SystemClock.elapsedRealtime();
            this.reportErrors = reportErrors;
        }

        public abstract void run() throws RemoteException;

        public void onFailure() {
        }

        public final void execute() {
            if (MeasurementCore.this.failed) {
                onFailure();
                return;
            }
            try {
                run();
            } catch (Exception e) {
                MeasurementCore.this.handleError(e, false, this.reportErrors);
                onFailure();
            }
        }
    }

    /**
     * Runs the calls one after another on one thread.
     */
    public static final class CallExecutor {
        public final ExecutorService threads = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, "Measurement Executor");
            thread.setDaemon(true);
            return thread;
        });

        public final void execute(ServiceCall call) {
            this.threads.execute(call::execute);
        }
    }

    /**
     * Passes the module's events on to one app listener.
     */
    public static final class ListenerWrapper {
        public final EventListener listener;

        public ListenerWrapper(EventListener listener) {
            this.listener = listener;
        }

        public final void onEvent(String origin, String name, Bundle params, long timestamp) {
            this.listener.onEvent(origin, name, params, timestamp);
        }
    }

    /**
     * Reports the app's activity lifecycle to the module's service.
     */
    public static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        public final MeasurementCore this$0;

        public ActivityCallbacks(MeasurementCore core) {
            this.this$0 = core;
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            this.this$0.submit(new ResumeActivityCall(this, activity));
        }

        @Override
        public final void onActivityPaused(Activity activity) {
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            this.this$0.submit(new StopActivityCall(this, activity));
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            this.this$0.submit(new DestroyActivityCall(this, activity));
        }
    }

    public MeasurementCore(Context context, String origin, String appId, String gmpAppId, Bundle extras) {
        this.context = context.getApplicationContext();
        this.logTag = "FA";
        this.instance = new MeasurementHandle(this);
        submit(new InitializeTask(this, origin, appId, this.context, extras));
        if (this.context instanceof Application) {
            ((Application) this.context).registerActivityLifecycleCallbacks(new ActivityCallbacks(this));
        } else {
            Log.w(this.logTag, "Unable to register lifecycle notifications. Application null.");
        }
    }

    public static MeasurementCore create(Context context, String origin, String appId, String gmpAppId, Bundle extras) {
        if (instanceHolder == null) {
            synchronized (MeasurementCore.class) {
                if (instanceHolder == null) {
                    instanceHolder = new MeasurementCore(context, origin, appId, gmpAppId, extras);
                }
            }
        }
        return instanceHolder;
    }

    /**
     * Whether the app can reach a measurement module: bundled with it or offered by Play services.
     */
    public static boolean isModuleAvailable(Context context) {
        return DynamiteModule.do__3(context, "com.google.android.gms.measurement.dynamite") > 0
                || DynamiteModule.if__3(context, "com.google.android.gms.measurement.dynamite") > 0;
    }

    /**
     * Both ids are used only when given together.
     */
    public static boolean shouldUseIds(String primaryId, String secondaryId) {
        return primaryId != null && secondaryId != null;
    }

    /**
     * Lets the phenotype flags read their sources through the app's context.
     */
    public static void prepareContext(Context context) {
        PhenotypeFlag.init(context);
    }

    public final void submit(ServiceCall call) {
        this.executor.execute(call);
    }

    /**
     * Logs the error; a failure to load the module marks the core failed, so later calls take their
     * failure path.
     */
    public final void handleError(Exception exception, boolean loadFailure, boolean report) {
        this.failed |= loadFailure;
        if (loadFailure) {
            Log.w(this.logTag, "Data collection startup failed. No data will be collected.", exception);
            return;
        }
        if (report) {
            Log.w(this.logTag, "Error with data collection. Data lost.", exception);
        }
    }

    public final void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean checkInterceptor, Long timestamp) {
        submit(new SetConditionalTask(this, origin, name, params, fromApp, checkInterceptor, timestamp));
    }

    public final void logEventInternal(String origin, String name, Bundle params, boolean fromApp, boolean checkInterceptor, Long timestamp) {
        logEvent(origin, name, params, fromApp, checkInterceptor, timestamp);
    }

    public final void setUserProperty(String origin, String name, Object value) {
        submit(new ServiceCall(true) {
            @Override
            public void run() throws RemoteException {
                service.setUserProperty(origin, name, new AdSessionHandles<>(value), true, this.timestamp);
            }
        });
    }

    public final void registerListener(String origin, String name, Object value) {
        setUserProperty(origin, name, value);
    }

    /**
     * Runs the bundle action on the module; the answer is waited for when asked.
     */
    public final Bundle handleBundle(Bundle args, boolean waitForResult) {
        BlockingResult result = new BlockingResult();
        submit(new ServiceRunnable(this, args, result));
        if (waitForResult) {
            return result.awaitBundle(5000L);
        }
        return null;
    }

    public final List<Bundle> getConditionalUserProperties(String origin, String name) {
        BlockingResult result = new BlockingResult();
        submit(new ConditionalPropertiesCall(this, origin, name, result));
        List<Bundle> list = result.awaitValue(5000L, List.class);
        return list == null ? Collections.emptyList() : list;
    }

    public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        BlockingResult result = new BlockingResult();
        submit(new ServiceCall(true) {
            @Override
            public void run() throws RemoteException {
                service.getUserProperties(origin, name, includeInternal, result);
            }

            @Override
            public void onFailure() {
                result.send(null);
            }
        });
        Bundle bundle = result.awaitBundle(5000L);
        if (bundle == null || bundle.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, Object> map = new HashMap<>(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                map.put(key, value);
            }
        }
        return map;
    }

    public final int getMaxUserProperties(String origin) {
        return this.maxUserProperties;
    }

    public final long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * An id from the module, or a random one when it has none to give.
     */
    public final long generateEventId() {
        BlockingResult result = new BlockingResult();
        submit(new ServiceCall(false) {
            @Override
            public void run() throws RemoteException {
                service.generateEventId(result);
            }

            @Override
            public void onFailure() {
                result.send(null);
            }
        });
        Long id = result.awaitValue(500L, Long.class);
        if (id != null) {
            return id;
        }
        return new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong();
    }
}

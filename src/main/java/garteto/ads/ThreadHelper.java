package garteto.ads;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Calls into the app's measurement (analytics) service: through its remote proxy once one is set,
 * else by reflection on the measurement class; a call that can't be made gives the fallback
 * instead.
 */
public final class ThreadHelper {
    public final AtomicReference<RemoteBinder> remoteBinder = new AtomicReference<>(null);

    /**
     * One call on the measurement proxy.
     */
    public interface ProxyCall<T> {
        T call(RemoteBinder proxy) throws Exception;
    }

    public final <T> T executeWithFallback(String method, T fallback, ProxyCall<T> call) {
        RemoteBinder proxy = this.remoteBinder.get();
        if (proxy == null) {
            return fallback;
        }
        try {
            return call.call(proxy);
        } catch (Exception e) {
            reportFailure(method, false);
            return fallback;
        }
    }

    /**
     * Logs a measurement method that failed; with noProxy the proxy was missing altogether.
     */
    public final void reportFailure(String method, boolean noProxy) {
        AdLog.warn("Invoke Firebase method " + method + " error.");
        if (noProxy) {
            AdLog.warn("The Google Mobile Ads SDK will not integrate with Firebase. Admob/Firebase integration requires the latest Firebase SDK jar.");
        }
    }

    /**
     * Whether the app has a measurement service to call.
     */
    public final boolean isEnabled(Context context) {
        return this.remoteBinder.get() != null || isProxyAvailable(context) || findClass("com.google.android.gms.measurement.AppMeasurement") != null;
    }

    public static boolean isProxyAvailable(Context context) {
        return findClass("com.google.android.gms.measurement.api.AppMeasurementSdk") != null;
    }

    public final void callOnProxy(String method, ProxyCall<?> call) {
        executeWithFallback(method, null, call);
    }

    public final void callOnProxy(String method, RemoteCallback call) {
        executeWithFallback(method, null, proxy -> {
            call.call(proxy);
            return null;
        });
    }

    /**
     * Calls the measurement instance's method of that name with the ad unit id.
     */
    public final void callByReflection(Context context, String adUnitId, String method) {
        Class<?> type = findClass("com.google.android.gms.measurement.AppMeasurement");
        if (type == null) {
            reportFailure(method, true);
            return;
        }
        try {
            Object instance = type.getMethod("getInstance", Context.class).invoke(null, context);
            type.getMethod(method, String.class).invoke(instance, adUnitId);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            reportFailure(method, false);
        }
    }

    /**
     * Logs an ad event (e.g. "_ac" click, "_ai" impression) with its event id through the proxy.
     */
    public final void logEvent(Context context, String name, String eventId, Bundle params) {
        if (!isEnabled(context)) {
            return;
        }
        Bundle bundle = params != null ? new Bundle(params) : new Bundle();
        bundle.putString("_aeid", eventId);
        callOnProxy("logEventInternal", proxy -> {
            proxy.logEvent("am", name, bundle);
            return null;
        });
    }

    public static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}

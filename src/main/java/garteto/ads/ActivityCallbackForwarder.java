/*
 * Relays every Activity lifecycle event to a listener that is reachable only through a weak
 * reference, so registering the forwarder with the Application does not keep that listener alive.
 * Each of the seven callbacks reads the reference once. While the listener exists, the event goes
 * straight to it. Once it has been collected, the forwarder removes itself from the application
 * the first time this happens, and the unregistered flag stops later calls from repeating that.
 * Exceptions from the listener or from unregistering are logged and swallowed, so they never reach
 * the framework's dispatch.
 */
package garteto.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Forwards Activity lifecycle calls to a listener that is held as a {@link WeakReference}.
 * <p>
 * Once the listener is gone, the instance unregisters itself from the application.
 */
public final class ActivityCallbackForwarder implements Application.ActivityLifecycleCallbacks {

    /**
     * The self-unregistration goes through this application, so it has to be the one this
     * forwarder was registered on.
     */
    public final Application application;
    /**
     * After the listener becomes unreachable elsewhere, garbage collection may clear this
     * reference, and get() then returns null.
     */
    public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
    /**
     * Turns true after the first self-unregistration, so a later event that still arrives with a
     * cleared reference does nothing.
     */
    public boolean unregistered = false;

    /**
     * Only stores the arguments; the caller has to pass this object to
     * registerActivityLifecycleCallbacks itself.
     */
    public ActivityCallbackForwarder(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.callbacksRef = new WeakReference<>(callbacks);
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The try covers both the forwarded call and the unregister call, so an exception from
        // either is only logged.
        try {
            // Reads the reference into a local once, because a second get() could return null
            // after the null check if the collector ran in between.
            Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityCreated(activity, savedInstanceState);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            AdLog.error("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Same read, forward or unregister pattern as onActivityCreated, as in the remaining
        // callbacks.
        try {
            Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityDestroyed(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            AdLog.error("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityPaused(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            AdLog.error("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityResumed(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            AdLog.error("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivitySaveInstanceState(activity, outState);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            AdLog.error("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityStarted(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            AdLog.error("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityStopped(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            AdLog.error("Error while dispatching lifecycle callback.", e);
        }
    }
}

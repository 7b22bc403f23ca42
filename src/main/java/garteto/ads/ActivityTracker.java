/*
 * Sets up one shared lifecycle-callbacks object on the Application so that the current activity
 * and the application can be read later. It also lets listeners be attached before or after that
 * setup. Every read and write of tracker and initialized happens inside synchronized blocks on
 * lock. The callbacks object may be created first by addListener or by initialize, and whichever
 * runs later reuses it.
 */
package garteto.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

/**
 *  Activity Tracker object.
 */
@ParametersAreNonnullByDefault
public final class ActivityTracker
{
    /**
     * Monitor used by all four public methods.
     */
    public final Object lock = new Object();

    @GuardedBy("activityTrackerLock")
    public ActivityLifecycleCallbacks tracker = null;

    @GuardedBy("activityTrackerLock")
    public boolean initialized = false;

    public final void initialize(final Context context)
    {
        synchronized (lock)
        {
            // Only a completed setup sets initialized, so a call that fails to find an Application
            // leaves the flag false and a later call can retry.
            if (initialized)
            {
                return;
            }

            // The application context is preferred; the context that was passed in is the fallback
            // when it is null.
            Context ctx = context.getApplicationContext();
            if (ctx == null)
            {
                ctx = context;
            }

            Application application = ctx instanceof Application ? (Application)ctx : null;
            if (application == null)
            {
                AdLog.logError("Can not cast Context to Application");
                return;
            }

            // addListener may already have created this object, and reusing it keeps the listeners
            // that were attached earlier.
            if (tracker == null)
            {
                tracker = new ActivityLifecycleCallbacks();
            }

            // Guards against registering the same callbacks with the Application twice.
            if (!tracker.started)
            {
                application.registerActivityLifecycleCallbacks(tracker);
                // An activity that is passed in is handed over at once, so getActivity can return
                // it before any later lifecycle event is seen.
                if (context instanceof Activity)
                {
                    tracker.setActivity((Activity)context);
                }

                tracker.application = application;
                ConfigKey<Long> timeoutKey = ConfigKeys.timeoutKey;
                // The timeout comes from the analytics config value under timeoutKey, unboxed to a
                // long.
                tracker.timeoutMillis = AdsComponents.INSTANCE.analytics.getValue(timeoutKey).longValue();
                tracker.started = true;
            }

            initialized = true;
        }
    }

    public final Activity getActivity()
    {
        synchronized (lock)
        {
            // Null until initialize or addListener has created the callbacks object.
            return tracker != null ? tracker.activity : null;
        }
    }

    public final Context getContext()
    {
        synchronized (lock)
        {
            return tracker != null ? tracker.application : null;
        }
    }

    public final void addListener(final ActivityListener listener)
    {
        synchronized (lock)
        {
            // Creating the callbacks object here lets listeners attach before initialize runs.
            if (tracker == null)
            {
                tracker = new ActivityLifecycleCallbacks();
            }

            tracker.addListener(listener);
        }
    }

    public final void removeListener(final ActivityListener listener)
    {
        synchronized (lock)
        {
            // If no callbacks object exists, no listener was ever added, so there is nothing to
            // remove.
            if (tracker == null)
            {
                return;
            }

            tracker.removeListener(listener);
        }
    }
}

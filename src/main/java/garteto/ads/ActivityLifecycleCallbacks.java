package garteto.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the app's activities: the one on top, and whether the app is in the foreground. The
 * app counts as gone to the background only when no activity resumes within timeoutMillis of a
 * pause; the listeners are told each change.
 */
public final class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Object lock = new Object();
    public final List<ActivityListener> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Activity activity;
    public Application application;
    public boolean started;
    public long timeoutMillis;
    public boolean foreground = true;
    public boolean paused = true;
    public Runnable backgroundCheck;

    public final void setActivity(Activity activity) {
        synchronized (this.lock) {
            // A destroyed or finishing activity is never recorded as the current one.
            if (!activity.getClass().getName().startsWith("com.google.android.gms.ads")) {
                this.activity = activity;
            }
        }
    }

    public final void addListener(ActivityListener listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(ActivityListener listener) {
        synchronized (this.lock) {
            this.listeners.remove(listener);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        setActivity(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        setActivity(activity);
        boolean changed;
        synchronized (this.lock) {
            this.paused = false;
            changed = !this.foreground;
            this.foreground = true;
            if (this.backgroundCheck != null) {
                this.handler.removeCallbacks(this.backgroundCheck);
                this.backgroundCheck = null;
            }
        }
        if (changed) {
            notifyListeners(true);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        setActivity(activity);
        synchronized (this.lock) {
            this.paused = true;
            if (this.backgroundCheck != null) {
                this.handler.removeCallbacks(this.backgroundCheck);
            }
            this.backgroundCheck = () -> {
                boolean changed;
                synchronized (this.lock) {
                    changed = this.foreground && this.paused;
                    if (changed) {
                        this.foreground = false;
                    }
                }
                if (changed) {
                    notifyListeners(false);
                }
            };
            this.handler.postDelayed(this.backgroundCheck, this.timeoutMillis);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (this.lock) {
            if (this.activity == activity) {
                this.activity = null;
            }
        }
    }

    private void notifyListeners(boolean foreground) {
        List<ActivityListener> current;
        synchronized (this.lock) {
            current = new ArrayList<>(this.listeners);
        }
        for (ActivityListener listener : current) {
            try {
                listener.onForegroundChanged(foreground);
            } catch (Exception e) {
                AdLog.error("", e);
            }
        }
    }
}

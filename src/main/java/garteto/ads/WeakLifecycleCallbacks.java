/*
 * Forwards every activity lifecycle event to a callback that is held only through a weak
 * reference, so registering this wrapper does not keep that callback alive. Each of the seven
 * handlers reads the reference first. Once the reference has been cleared, the first event that
 * notices it unregisters the wrapper from the Application and sets the unregistered flag.
 * Exceptions from the callback or from unregistering are swallowed, so no lifecycle event
 * propagates an error.
 */
package garteto.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final Application application;
    /**
     * Only this weak reference points at the callback, so the caller must keep a strong reference
     * for as long as events should arrive.
     */
    public final WeakReference<Application.ActivityLifecycleCallbacks> callbacks;
    /**
     * Set once the wrapper has unregistered itself and never cleared, so later events skip a
     * second unregister.
     */
    public boolean unregistered = false;

    public WeakLifecycleCallbacks(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.callbacks = new WeakReference<>(callbacks);
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle state) {
        try {
            // Read into a local once, so the referent cannot vanish between the null check and the
            // call.
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null) {
                callbacks.onActivityCreated(activity, state);
            } else if (!unregistered) {
                // If this throws, the next line is skipped and unregistered stays false, so the
                // next event tries again.
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            // Same pattern as onActivityCreated: forward while the callback is alive, otherwise
            // unregister once.
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null) {
                callbacks.onActivityStarted(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            // A resume after the referent is cleared is dropped and only triggers the one-time
            // unregister.
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null) {
                callbacks.onActivityResumed(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            // Pause events are forwarded or dropped by the same weak-reference check.
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null) {
                callbacks.onActivityPaused(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            // A stop that arrives after collection is not delivered; the wrapper removes itself
            // instead.
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null) {
                callbacks.onActivityStopped(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle state) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null) {
                // The same state bundle is passed through, so the callback can add entries that
                // the activity will save.
                callbacks.onActivitySaveInstanceState(activity, state);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null) {
                // A destroy event is subject to the same rule, and a cleared reference here still
                // causes the one-time unregister.
                callbacks.onActivityDestroyed(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            // ignored
        }
    }
}

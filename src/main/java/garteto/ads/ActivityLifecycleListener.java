/*
 * Contract for a callback that first decides whether it handles an activity, then receives that
 * activity's resume and pause events.
 */
package garteto.ads;

import android.app.Activity;

public interface ActivityLifecycleListener {
    boolean shouldHandle(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}

package garteto.overlay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import garteto.ads.AdLog;
import garteto.ads.Completable2;

/**
 * Starts what a launcher overlay points at: the intent's activity, then tells the listener that
 * the app was left.
 */
public final class NavigationConfig {

    /**
     * Returns false when there is no intent or no activity handles it, so the overlay finishes.
     */
    public static boolean launch(Context context, Intent intent, Completable2 leftApplicationListener) {
        if (intent == null) {
            AdLog.warn("No intent data for launcher overlay.");
            return false;
        }
        try {
            context.startActivity(intent);
            if (leftApplicationListener != null) {
                leftApplicationListener.onComplete();
            }
            return true;
        } catch (ActivityNotFoundException e) {
            AdLog.warn(e.getMessage());
            return false;
        }
    }
}

package garteto.logging;

import android.content.Context;
import android.util.Log;

import garteto.answers.Analytics;

/**
 * The SDK's entry. The app's start calls initialize, which starts the Analytics kit; from then on
 * isEnabled is true and the screens log their events. getLogger and getLogSink give the one logger
 * the SDK's tasks and attribute checks write to.
 */
public class FabricLogger {
    public static final FabricLogger logger = new FabricLogger();
    public static volatile boolean enabled;

    /**
     * Starts the Analytics kit for this application; each call starts a new kit.
     */
    public static void initialize(Context context) {
        Analytics.instance = new Analytics(context);
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static FabricLogger getLogger() {
        return logger;
    }

    public static FabricLogger getLogSink() {
        return logger;
    }

    /**
     * Level is one of Log's levels (6 is Log.ERROR); the answer is the platform's for the tag.
     */
    public boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}

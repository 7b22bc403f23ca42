package garteto.measurement;

import android.app.Activity;
import android.os.Bundle;

/**
 * Reports the screens the app shows: each resumed activity is a screen, and a change of screen is
 * logged as a screen view with the previous screen and the time spent on it.
 */
public final class ScreenReporter extends OneTimeInitializer {
    public ScreenInfo currentScreen;

    public ScreenReporter(AppServiceContext serviceContext) {
        super(serviceContext);
    }

    @Override
    public final boolean isExternallyInitialized() {
        return false;
    }

    /**
     * An activity came to the front: its class names the new screen, reported on the worker.
     */
    public final void onActivityResumed(Activity activity) {
        ScreenInfo current = new ScreenInfo(null, activity.getClass().getSimpleName(), getInstallTimeResolver().nextRandomId());
        Dispatcher dispatcher = getScheduler();
        dispatcher.post(new ExceptionReporter<>(dispatcher, new ScreenTrackingTask(this, true, this.currentScreen, current), "Task exception on worker thread"));
    }

    /**
     * Ends the time on a screen: the engagement so far is logged, and a screen whose time was
     * sent is marked so.
     */
    public static void finishScreen(ScreenReporter reporter, ScreenInfo info, boolean reportEngagement) {
        boolean sent = reporter.getActivityController().sessionController.updateSession(info != null && info.wasSent, reportEngagement);
        if (sent && info != null) {
            info.wasSent = false;
        }
    }

    /**
     * Puts the screen's name, class and id in the bundle; overwrite replaces a screen already
     * there, and removes it when there is no screen.
     */
    public static void putScreenInfo(ScreenInfo info, Bundle bundle, boolean overwrite) {
        if (info != null && (overwrite || !bundle.containsKey("_sc"))) {
            if (info.screenName != null) {
                bundle.putString("_sn", info.screenName);
            } else {
                bundle.remove("_sn");
            }
            bundle.putString("_sc", info.screenClass);
            bundle.putLong("_si", info.screenId);
        } else if (info == null && overwrite) {
            bundle.remove("_sn");
            bundle.remove("_sc");
            bundle.remove("_si");
        }
    }
}

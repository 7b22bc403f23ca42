/*
 * Records a move from one screen to another. It may first close out the screen being shown, then
 * logs a screen-view event when the new screen differs from the previous one. It then stores the
 * new screen as the reporter's currentScreen and passes a ScreenEventRunnable holding it to
 * runOnService.
 */
package garteto.measurement;

import android.os.Bundle;

public final class ScreenTrackingTask implements Runnable {

    public final ScreenReporter owner;
    public final boolean forceUpdate;
    public final ScreenInfo previous;
    public final ScreenInfo current;

    public ScreenTrackingTask(ScreenReporter owner, boolean forceUpdate, ScreenInfo previous, ScreenInfo current) {
        this.owner = owner;
        this.forceUpdate = forceUpdate;
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final void run() {
        boolean doSend = false;
        // doSend is true only when the engagement flag is on, forceUpdate is set and a current
        // screen exists; with the flag off, forceUpdate still finishes a non-null current screen,
        // but doSend stays false, so no engagement time is attached.
        if (owner.serviceContext.config.isEnabled(FeatureFlags.SCREEN_ENGAGEMENT)) {
            doSend = forceUpdate && owner.currentScreen != null;
            if (doSend) {
                ScreenReporter owner = this.owner;
                ScreenInfo info = owner.currentScreen;
                ScreenReporter.finishScreen(owner, info, true);
            }
        } else if (forceUpdate) {
            ScreenReporter owner = this.owner;
            ScreenInfo info = owner.currentScreen;
            if (info != null) {
                ScreenReporter.finishScreen(owner, info, true);
            }
        }
        // For example, a previous and a current screen that both have id 5, class A and name Home
        // count as the same, so no event is logged; a difference in any one field logs one.
        boolean isSameScreen = previous != null
                && previous.screenId == current.screenId
                && AnalyticsUtils.stringsEqual(previous.screenClass, current.screenClass)
                && AnalyticsUtils.stringsEqual(previous.screenName, current.screenName);
        // Log a screen view only when the screen changed.
        if (!isSameScreen) {
            Bundle bundle = new Bundle();
            ScreenReporter.putScreenInfo(current, bundle, true);
            if (previous != null) {
                if (previous.screenName != null) {
                    bundle.putString("_pn", previous.screenName);
                }
                bundle.putString("_pc", previous.screenClass);
                bundle.putLong("_pi", previous.screenId);
            }
            if (owner.serviceContext.config.isEnabled(FeatureFlags.SCREEN_ENGAGEMENT) && doSend) {
                long stopDelta = owner.getActivityController().sessionController.takeElapsed();
                if (stopDelta > 0) {
                    owner.getInstallTimeResolver().addEngagementTime(bundle, stopDelta);
                }
            }
            owner.getAnalytics().logEvent("auto", "_vs", bundle);
        }
        owner.currentScreen = current;
        ServiceLocator s = owner.getServiceLocator();
        ScreenInfo info = current;
        s.flush();
        s.checkInitialized();
        s.runOnService(new ScreenEventRunnable(s, info));
    }
}

/*
 * Finishes the given screen, clears the reporter's current screen, and then queues a
 * ScreenEventRunnable with a null screen on the service.
 */
package garteto.measurement;

public final class ResetCacheRunnable implements Runnable {
    public final ScreenReporter owner;
    public final ScreenInfo listener;

    public ResetCacheRunnable(ScreenReporter owner, ScreenInfo listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The screen is finished before currentScreen is set to null.
        ScreenReporter.finishScreen(this.owner, listener, false);
        ScreenReporter owner = this.owner;
        owner.currentScreen = null;
        ServiceLocator locator = owner.getServiceLocator();
        locator.flush();
        locator.checkInitialized();
        locator.runOnService(new ScreenEventRunnable(locator, null));
    }
}

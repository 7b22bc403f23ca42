package garteto.measurement;

public final class ResetCacheRunnable implements Runnable {
    public final ScreenTracker owner;
    public final ScreenInfo listener;

    public ResetCacheRunnable(ScreenTracker owner, ScreenInfo listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // setScreen runs with the given info before currentScreen is cleared; the service then
        // gets an update carrying null.
        ScreenTracker.setScreen(this.owner, listener, false);
        ScreenTracker owner = this.owner;
        owner.currentScreen = null;
        ServiceLocator locator = owner.getServiceLocator();
        locator.checkWorkerThread();
        locator.checkInitialized();
        locator.runOnService(new ScreenUpdateTask(locator, null));
    }
}

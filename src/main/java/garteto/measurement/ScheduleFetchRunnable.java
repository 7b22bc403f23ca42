/*
 * Queues a GetUserPropertiesTask2 on the logger's ServiceLocator. It passes on the caller's
 * AtomicReference, which receives the result, and the force flag unchanged.
 */
package garteto.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduleFetchRunnable implements Runnable {
    public final AnalyticsLogger listener;
    public final AtomicReference resultRef;
    public final boolean forceFlag;

    public ScheduleFetchRunnable(AnalyticsLogger listener, AtomicReference resultRef, boolean forceFlag) {
        this.listener = listener;
        this.resultRef = resultRef;
        this.forceFlag = forceFlag;
    }

    @Override
    public final void run() {
        ServiceLocator locator = listener.getServiceLocator();
        AtomicReference ref = this.resultRef;
        boolean force = this.forceFlag;
        locator.flush();
        locator.checkInitialized();
        // The property is created only after flush and checkInitialized, the same order the other
        // runnables here use before runOnService.
        ConditionalUserProperty token = locator.createConditionalUserProperty(false);
        locator.runOnService(new GetUserPropertiesTask2(locator, ref, token, force));
    }
}

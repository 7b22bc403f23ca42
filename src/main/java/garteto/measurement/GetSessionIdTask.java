/*
 * The same as GetSessionIdAsyncTask, but without the includeInternal flag. It flushes and checks
 * the service locator, then queues a ConditionalPropertiesFetcher through runOnService. The
 * fetcher carries the caller's AtomicReference, appId, origin, name and a new
 * ConditionalUserProperty. Nothing is locked or notified in this run method.
 */
package garteto.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class GetSessionIdTask implements Runnable {
    public final String appId;
    public final String name;
    public final String origin;
    public final AtomicReference result;
    public final AnalyticsLogger sender;

    public GetSessionIdTask(AnalyticsLogger analyticsLogger, AtomicReference atomicReference, String appId, String origin, String name) {
        this.sender = analyticsLogger;
        this.result = atomicReference;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final void run() {
        ServiceLocator locator = this.sender.getServiceLocator();
        AtomicReference atomicReference = this.result;
        String appId = this.appId;
        String origin = this.origin;
        String name = this.name;
        locator.flush();
        locator.checkInitialized();
        locator.runOnService(new ConditionalPropertiesFetcher(locator, atomicReference, appId, origin, name, locator.createConditionalUserProperty(false)));
    }
}

/*
 * A worker-thread task that passes a lookup on to the service locator. It flushes and checks the
 * locator, builds a new ConditionalUserProperty, and queues a SessionIdFetcher through
 * runOnService. The fetcher receives the caller's result reference along with appId, origin, name
 * and includeInternal. This run method does not lock or notify the result itself.
 */
package garteto.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class GetSessionIdAsyncTask implements Runnable {
    public final String appId;
    public final boolean includeInternal;
    public final String name;
    public final String origin;
    public final AtomicReference result;
    public final AnalyticsLogger sender;

    public GetSessionIdAsyncTask(AnalyticsLogger analyticsLogger, AtomicReference atomicReference, String appId, String origin, String name, boolean includeInternal) {
        this.sender = analyticsLogger;
        this.result = atomicReference;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        ServiceLocator locator = this.sender.getServiceLocator();
        AtomicReference atomicReference = this.result;
        String appId = this.appId;
        String origin = this.origin;
        String name = this.name;
        boolean includeInternal = this.includeInternal;
        locator.flush();
        // Must succeed before the locator builds the property and queues work.
        locator.checkInitialized();
        locator.runOnService(new SessionIdFetcher(locator, atomicReference, appId, origin, name, includeInternal, locator.createConditionalUserProperty(false)));
    }
}

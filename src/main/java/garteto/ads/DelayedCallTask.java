/*
 * Runnable that starts an ad load through the factory's validator and bounds it with the config's
 * timeout. The factory's main executor runs the timeout. The timed future reports to a
 * LoadCompletion bound to the same factory on its helper executor.
 */
package garteto.ads;

import java.util.concurrent.TimeUnit;

public final class DelayedCallTask implements Runnable {
    public final TaskFactory config;
    public final AdConfig loader;
    public final AdRequestParams3 request;

    public DelayedCallTask(TaskFactory taskFactory, AdRequestParams3 adRequestParams3, AdConfig adConfig) {
        this.config = taskFactory;
        this.request = adRequestParams3;
        this.loader = adConfig;
    }

    @Override
    public final void run() {
        TaskFactory taskFactory = this.config;
        AdRequestParams3 adRequestParams3 = this.request;
        AdConfig adConfig = this.loader;
        // The timeout is read as seconds, so a timeout of 5 gives the load five seconds.
        ListenableFuture withTimeout = AdLog.withTimeout(taskFactory.validator.loadAd(adRequestParams3, adConfig), adConfig.timeout, TimeUnit.SECONDS, taskFactory.executor);
        withTimeout.addListener(new FutureCallbackRunner<>(withTimeout, new LoadCompletion(taskFactory)), taskFactory.executorHelper);
    }
}

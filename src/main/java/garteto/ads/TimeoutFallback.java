/*
 * Async function applied to a failure that ignores the failure value and loads again through the
 * AdLoader with the saved request params and config. The load is bounded by the config's timeout
 * on the loader's scheduler. When the config has a label, a RecordEventTask gets that label and
 * the time read just after the load starts.
 */
package garteto.ads;

import java.util.concurrent.TimeUnit;

public final class TimeoutFallback implements AsyncFunction {
    public final AdRenderConfigLoader config;
    public final AdConfig loader;
    public final AdLoader request;
    public final AdRequestParams3 signals;

    public TimeoutFallback(AdRenderConfigLoader adLoader, AdConfig adConfig, AdLoader adRequestParams3, AdRequestParams3 adapterResponseInfo) {
        this.config = adLoader;
        this.loader = adConfig;
        this.request = adRequestParams3;
        this.signals = adapterResponseInfo;
    }

    @Override
    public final ListenableFuture apply(Object throwable) {
        AdRenderConfigLoader adLoader = this.config;
        AdConfig adConfig = this.loader;
        AdLoader adRequestParams3 = this.request;
        AdRequestParams3 adapterResponseInfo = this.signals;
        EventRecorder eventRecorder = adLoader.renderConfigProvider;
        // Unlike DelayedCallTask, this timeout is in milliseconds, so a timeout of 500 allows half
        // a second.
        ListenableFuture withTimeout = AdLog.withTimeout(adRequestParams3.loadAd(adapterResponseInfo, adConfig), adConfig.timeout, TimeUnit.MILLISECONDS, adLoader.scheduler);
        long now = eventRecorder.settings.now();
        String str = adConfig.label;
        // A null label skips recording; the timed future is returned either way.
        if (str != null) {
            withTimeout.addListener(new FutureCallbackRunner<>(withTimeout, new RecordEventTask(eventRecorder, str, now)), ExecutorPools.inlineExecutor);
        }
        return withTimeout;
    }
}

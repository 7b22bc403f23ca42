/*
 * Turns an ad request's configs into a waterfall of render tasks, each requested with the chain
 * built so far. apply seeds the chain with a task whose result is a wrapped LoadException2 and
 * registers a TimeoutHandler. Then, for each config, it takes the first ad unit whose renderer
 * exists and accepts the request, and builds a new TaskRequest on top of the current chain. That
 * link's fallback future catches any Throwable into a TimeoutFallback for that config and
 * renderer, and the last link built is returned.
 */
package garteto.ads;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import garteto.utils.AppUtils;

public final class AdRenderConfigLoader<AdT> implements AsyncFunction {

    /**
     * apply passes this whole instance to each TimeoutFallback, so every fallback can reach these
     * fields.
     */
    public final ScheduledAdFuture renderConfigSignals;
    public final EventRecorder renderConfigProvider;
    public final IntEventDispatcher adEventProvider;
    public final AdEventSink adConfigCallbacks;
    public final AdLoader2<AdT> adRenderer;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    public AdRenderConfigLoader(
            ScheduledAdFuture renderConfigSignals,
            EventRecorder renderConfigProvider,
            IntEventDispatcher adEventProvider,
            AdEventSink adConfigCallbacks,
            AdLoader2<AdT> adRenderer,
            Executor executor,
            ScheduledExecutorService scheduler) {
        this.renderConfigSignals = renderConfigSignals;
        this.renderConfigProvider = renderConfigProvider;
        this.adEventProvider = adEventProvider;
        this.adConfigCallbacks = adConfigCallbacks;
        this.adRenderer = adRenderer;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        // An input of any other type fails here with ClassCastException, before any task is built.
        AdRequestParams3 adRequestParams = (AdRequestParams3) input;

        TaskBuilder taskBuilder = renderConfigSignals.newRequest(EventSource.RENDER_CONFIG_INIT);
        LabeledForwardingFuture configFuture =
                taskBuilder
                        .createTask(new FutureWrappers.ExceptionWrapper<>(
                                new LoadException2("No ad configs", 3)))
                        .build();

        // Registered before the waterfall is built; a timeout event reaches it on the given executor.
        adEventProvider.put(
                new TimeoutHandler(adRequestParams, adConfigCallbacks), executor);

        // Advanced for every config, even one with no usable renderer, so task names can skip
        // numbers: with configs A (none usable) and B (unit u), the only task is
        // render-config-1-u.
        int j = 0;
        for (AdConfig adConfig : adRequestParams.adConfigs.configs) {
            // The first usable renderer of each config is chained into the waterfall.
            for (String adUnitName : adConfig.names) {
                AdLoader<AdT> renderer = adRenderer.loadAd(adConfig.type, adUnitName);
                // Null or declining renderers are skipped, so a config with no usable unit adds no
                // link.
                if (renderer == null || !renderer.shouldLoad(adRequestParams, adConfig)) {
                    continue;
                }
                TypedTaskBuilder builder =
                        renderConfigSignals.newRequestWithCallback(
                                EventSource.RENDER_CONFIG_WATERFALL, configFuture);
                String taskName =
                        new StringBuilder(
                                        AppUtils.stringLengthPlus(
                                                adUnitName, 26))
                                .append("render-config-")
                                .append(j)
                                .append("-")
                                .append(adUnitName)
                                .toString();
                AbstractRequestFactory requestFactory = builder.factory;
                Object tag = builder.tag;
                ListenableFuture inputFuture = builder.inputFuture;
                List callbacks = builder.callbacks;
                ListenableFuture fallbackFuture = builder.fallbackFuture;
                TimeoutFallback fallback = new TimeoutFallback(this, adConfig, renderer, adRequestParams);
                // configFuture now points at the new link, so the next config's request chains
                // onto it.
                configFuture =
                        new TaskRequest<>(
                                        requestFactory,
                                        tag,
                                        taskName,
                                        inputFuture,
                                        callbacks,
                                        AbstractTransformFuture.catching(
                                                fallbackFuture,
                                                Throwable.class,
                                                fallback,
                                                requestFactory.scheduler))
                                .build();
                // Stops at the first usable unit; later names in this config are not tried.
                break;
            }
            ++j;
        }

        // If no config had a usable renderer, this is still the seeded task from the start.
        return configFuture;
    }
}

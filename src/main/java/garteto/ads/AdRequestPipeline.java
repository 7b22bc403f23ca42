/*
 * Builds the asynchronous chain that turns an ad request into a result of type T. execute fetches
 * the request parcel from requestInfo. buildRequest turns that parcel into request parameters in
 * the server-transaction phase, and sendRequest runs the parameters through the dispatcher and
 * then the render config loader in the renderer phase. futureFactory builds the task for each
 * phase, and a config flag decides whether the renderer phase gets a timeout.
 */
package garteto.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import garteto.core.ServiceLocator;

public final class AdRequestPipeline<T>
{
    public final AdErrorHandler requestConfig;
    public final AdInitDependencies signalConfig;
    public final RequestInfo2 requestInfo;
    public final ScheduledAdFuture futureFactory;
    public final ListenerDispatcher dispatcher;
    public final AdRenderConfigLoader<T> renderConfigLoader;
    public final SignalTransform signalTransform;
    public final RequestFutureOwner futureOwner;
    public final AdLoadCallback loadCallback;
    public final AdRequestParams3 requestParams;
    public final Executor executor;
    /** Whether the step SuccessFailureCallback follows succeeded. */
    public final ResponseSink state = new ResponseSink();
    
    public AdRequestPipeline(final AdErrorHandler requestConfig, final AdInitDependencies signalConfig, final AdLoadCallback loadCallback, final ScheduledAdFuture futureFactory, final ListenerDispatcher dispatcher, final AdRenderConfigLoader<T> renderConfigLoader, final SignalTransform signalTransform, final AdRequestParams3 requestParams, final RequestFutureOwner futureOwner, final RequestInfo2 requestInfo, final Executor executor) {
        this.requestConfig = requestConfig;
        this.signalConfig = signalConfig;
        this.loadCallback = loadCallback;
        this.futureFactory = futureFactory;
        this.dispatcher = dispatcher;
        this.renderConfigLoader = renderConfigLoader;
        this.signalTransform = signalTransform;
        this.requestParams = requestParams;
        this.futureOwner = futureOwner;
        this.requestInfo = requestInfo;
        this.executor = executor;
    }
    
    /**
     * Picks one of three sources for the parameters. Preset requestParams are wrapped in an
     * already-completed future, and the incoming future is ignored. When the ad config has a
     * signal source, a chain run on the signal executor produces them. Otherwise the incoming
     * parcel future is transformed by requestConfig.
     */
    public final ListenableFuture<AdRequestParams3> buildRequest(final ListenableFuture<AdInfoParcel> listenableFuture) {
        if (this.requestParams != null) {
            return this.futureFactory.newRequest(EventSource.SERVER_TRANSACTION).createTask(AdLog.immediateFuture(this.requestParams)).build();
        }
        // Only the two paths that do not use preset parameters refresh the analytics state.
        ServiceLocator.instance.analytics.refreshState.refresh();
        if (this.loadCallback.adConfig.signalSource != null) {
            final TaskBuilder forPhase = this.futureFactory.newRequest(EventSource.SERVER_TRANSACTION);
            final AdInitDependencies signalConfig = this.signalConfig;
            final EngineFactory signal = ServiceLocator.instance.adClientCache.getService(signalConfig.context, signalConfig.dependency);
            final ResultTransformer normalizer = Transforms.normalizer;
            // The same normalizer is passed as both transform arguments of the engine call.
            final AsyncTransform normalizeTransform = new AsyncTransform<>(signal.engine, "google.afma.response.normalize", normalizer, normalizer);
            // The chain runs innermost first: the SignalAttacher receives an empty string, its
            // output is normalized on the engine from adClientCache, and then JsonReaderFactory
            // reads it. The incoming parcel future takes no part in this path.
            return forPhase.createTask(AbstractTransformFuture.create(AbstractTransformFuture.create(AbstractTransformFuture.create(AdLog.immediateFuture(""), new SignalAttacher(signalConfig, signalConfig.config.adConfig.signalSource), signalConfig.executor), normalizeTransform, signalConfig.executor), new JsonReaderFactory(signalConfig), signalConfig.executor)).build();
        }
        return this.futureFactory.newRequestWithCallback(EventSource.SERVER_TRANSACTION, listenableFuture).transform(this.requestConfig).build();
    }
    
    /**
     * Chains the whole pipeline: the request parcel from requestInfo, then the parameters from
     * buildRequest, then the rendered result from sendRequest.
     */
    public final ListenableFuture<T> execute() {
        return this.sendRequest(this.buildRequest(this.requestInfo.fetchRequestParcel()));
    }
    
    public final ListenableFuture<T> sendRequest(final ListenableFuture<AdRequestParams3> listenableFuture) {
        // When the disable flag is set, the renderer chain is built without withTimeout. Otherwise
        // it is bounded by the configured number of seconds.
        if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.RENDERER_TIMEOUT_DISABLED)) {
            return this.futureFactory.newRequestWithCallback(EventSource.RENDERER, listenableFuture).transform(this.dispatcher).transform(this.renderConfigLoader).build();
        }
        return this.futureFactory.newRequestWithCallback(EventSource.RENDERER, listenableFuture).transform(this.dispatcher).transform(this.renderConfigLoader).withTimeout(AdsComponents.INSTANCE.analytics.get(ConfigKeys.RENDERER_TIMEOUT_SECONDS), TimeUnit.SECONDS).build();
    }
}

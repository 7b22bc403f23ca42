/*
 * Sets up a reward ad in a fresh AdWebView and returns a future for the step that follows. It
 * creates the web view and shows it in the popup. It then builds a session whose overlay presenter
 * and request handler both hold that view, and attaches a reward listener, a callback notifier and
 * the pipeline to it. Finally it either skips the page load or loads the request's URL and HTML,
 * chaining a ShutdownAction on the environment's executor.
 */
package garteto.ads;

public final class RewardAdCallable implements AsyncFunction {
    public final AdConfig request;
    public final RewardEnvironment environment;

    public RewardAdCallable(RewardEnvironment environment, AdConfig adRequest, OffscreenPopup popup, AdRequestParams3 adResponse) {
        this.environment = environment;
        this.request = adRequest;
        this.cache = popup;
        this.response = adResponse;
    }

    public final OffscreenPopup cache;
    public final AdRequestParams3 response;

    @Override
    public final ListenableFuture apply(Object input) throws AdWebViewException {
        // The input value is ignored. Everything comes from the environment, request, popup and
        // params captured at construction.
        final AdWebView adWebView = this.environment.factory.createAdInternal(this.environment.response.adSize, this.request.cacheable);
        adWebView.setTransparent(this.request.transparent);
        this.cache.show(this.environment.context, adWebView.getView());
        // The presenter needs the session future before the session exists, so it gets an empty
        // future here. That future is set right after createKeyHandler returns.
        final SettableFutureWrapper sessionFuture = new SettableFutureWrapper<>();
        AdRequestWrapper requestParams = new AdRequestWrapper(this.response, this.request, null);
        final AdSessionBase sessionBase = this.environment.sessionFactory.createKeyHandler(requestParams, new RequestHandler(new OverlayPresenter(this.environment.context, this.environment.factory, this.environment.response, this.environment.params, this.request, sessionFuture, adWebView, null), adWebView));
        sessionFuture.set(sessionBase);
        final ListenerBroadcaster2 broadcaster = sessionBase.getBroadcaster();
        adWebView.runJavascript("/reward", new RewardListener(broadcaster));
        sessionBase.getConfig().put(new CallbackNotifier(adWebView), ExecutorPools.inlineExecutor);
        sessionBase.getPipeline().attach(adWebView, true);
        final garteto.ads.ConfigKey<Boolean> csiEnabledKey = ConfigKeys.CSI_ENABLED;
        ListenableFuture future;
        // When CSI is enabled and the request is cacheable, the page is not loaded here and a
        // null result is used at once. Otherwise the ad's page is loaded into the web view and
        // the result comes when it has loaded.
        if (AdsComponents.INSTANCE.analytics.get(csiEnabledKey).booleanValue() && this.request.cacheable) {
            future = AdLog.immediateFuture(null);
        } else {
            sessionBase.getPipeline();
            future = SignalHelper.collectSignals(adWebView, this.request.content.url, this.request.content.html);
        }
        // The ShutdownAction runs on environment.executor once either the immediate null future or
        // the signal-collection future completes.
        return AbstractTransformFuture.create(future, new ShutdownAction(this.environment, adWebView, this.request, sessionBase), environment.executor);
    }
}

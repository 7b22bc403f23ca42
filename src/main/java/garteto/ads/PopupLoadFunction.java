/*
 * Async step that creates an ad web view, shows it in an offscreen popup, builds a request handle
 * for it, and then waits for signals before running a FlushTask on the loader's executor. The
 * handle goes into a settable future that the OverlayLauncher was given, and a
 * WebViewReadyListener is attached to the handle's future on the inline executor. When FLAG is on
 * and the request is a prefetch, signal collection is skipped with an immediate null result.
 * Otherwise signals are collected from the web view for the ad unit and format. The input argument
 * is ignored.
 */
package garteto.ads;

public final class PopupLoadFunction implements AsyncFunction
{
    public final AdRequestLoader loader;
    public final AdConfig request;
    public final OffscreenPopup popup;
    public final AdRequestParams3 response;
    
    @Override
    public final ListenableFuture apply(final Object o) throws AdWebViewException {
        final AdRequestLoader loader = this.loader;
        final AdConfig request = this.request;
        final OffscreenPopup popup = this.popup;
        final AdRequestParams3 response = this.response;
        final AdWebView webView = loader.config.createAdInternal(loader.parser.adSize, request.prefetch);
        webView.setTransparent(request.transparent);
        popup.show(loader.context, webView.getView());
        final SettableFutureWrapper set = new SettableFutureWrapper<>();
        final RequestHandle handle = loader.signals.buildRequest(new AdRequestWrapper(response, request, null), new BaseRequest(new OverlayLauncher(loader.context, loader.settings, set, request, webView, null), webView));
        // set is filled only after buildRequest returns, so the launcher reaches the handle
        // through the future.
        set.set(handle);
        handle.getFuture().addListener(new WebViewReadyListener(webView), ExecutorPools.inlineExecutor);
        final RequestHandleImpl handleImpl = (RequestHandleImpl)handle;
        // The web view is registered with the handle's main provider before the signal step
        // starts.
        handleImpl.mainProvider.get().registerView(webView, true);
        final ConfigKey<Boolean> flag = ConfigKeys.FLAG;
        final ListenableFuture signals;
        if (AdsComponents.INSTANCE.analytics.get(flag).booleanValue() && request.prefetch) {
            signals = AdLog.immediateFuture(null);
        } else {
            handleImpl.mainProvider.get();
            signals = SignalHelper.collectSignals(webView, request.catchConfig.adUnit, request.catchConfig.format);
        }
        return AbstractTransformFuture.transform(signals, new FlushTask(loader, webView, request, handle), loader.executor);
    }
    
    public PopupLoadFunction(final AdRequestLoader loader, final AdConfig request, final OffscreenPopup popup, final AdRequestParams3 response) { this.loader = loader; this.request = request; this.popup = popup; this.response = response; }
}

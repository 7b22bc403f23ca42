package garteto.ads;

public final class RefreshHandler extends CodedWriter
{
    public final RefreshHost host;
    
    public RefreshHandler(final RefreshHost host, final RefreshConfig refreshConfig) {
        this.host = host;
    }
    
    @Override
    public final void onTimeout(final RefreshEvent refreshEvent) {
        this.host.isReady(refreshEvent.id);
    }
    
    @Override
    public final boolean shouldLoad(final RefreshEvent refreshEvent) {
        return this.host.isReady(refreshEvent.id);
    }
    
    @Override
    public final void onRefresh(final RefreshEvent refreshEvent) {
        // Nothing is scheduled when the host has no state.
        final EngineTimeoutState state = this.host.state;
        if (state != null) {
            // These values are captured now, so the delayed call uses them even if host.state
            // changes.
            final InstreamAdLoader loader = state.loader;
            final LoaderHandle key = state.key;
            final JsEngine engine = state.engine;
            // 10000 ms, or 10 s, later on the shared handler, the load is rejected and its engine
            // destroyed unless it has reported by then.
            AdsSettings.mainHandler.postDelayed(() -> loader.cancelIfUnreceived(key, engine), 10000L);
        }
    }
}

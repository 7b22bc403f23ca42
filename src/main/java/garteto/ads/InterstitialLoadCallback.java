package garteto.ads;

public final class InterstitialLoadCallback implements DbCallback {

    public final InterstitialManager manager;
    public final RequestFactory listener;

    public InterstitialLoadCallback(final InterstitialManager manager, final RequestFactory listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(final Object result) {
        final InterstitialAd interstitialAd = (InterstitialAd) result;
        // Locks on the manager, so these updates and start run under the same lock as any other
        // code that synchronizes on it. pendingLoad is cleared on success and on failure alike.
        synchronized (this.manager) {
            this.manager.pendingLoad = null;
            this.manager.loadedAd = interstitialAd;
            interstitialAd.start();
        }
    }

    @Override
    public final void onFailure(final Throwable t) {
        // The error is reported and logged while the manager lock is still held.
        synchronized (this.manager) {
            this.manager.pendingLoad = null;
            ((AdLoaderHost) this.listener).errorReporter.get().reportError(CodedException.getErrorCode(t));
            AdLog.logError(t, "InterstitialAdManagerShim.onFailure");
        }
    }
}

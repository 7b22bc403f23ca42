package garteto.ads;

/**
 * Hands the outcome of a NativeAdLoader load to the caller's callback, under the loader's lock;
 * keeps the session the load ran in.
 */
public final class LoadResultCallback implements DbCallback<AdObject> {
    public final NativeAdLoader loader;
    public final LoadCallback<? super AdObject> callback;
    public final SessionConfig session;

    public LoadResultCallback(final NativeAdLoader loader, final LoadCallback<? super AdObject> callback, final SessionConfig session) {
        this.loader = loader;
        this.callback = callback;
        this.session = session;
    }

    @Override
    public final void onSuccess(final AdObject ad) {
        synchronized (this.loader) {
            this.callback.onLoaded(ad);
        }
    }

    @Override
    public final void onFailure(final Throwable throwable) {
        synchronized (this.loader) {
            AdLog.logError(throwable, "NativeAdLoader.onFailure");
            this.callback.onFailed();
        }
    }
}

package garteto.ads;

/**
 * Loads the ad from the adapter once the adapter reports that it is initialized.
 */
public final class RetryTask implements Runnable {
    public final AdapterInitCallback callback;
    public final AdRequestParams3 request;
    public final AdConfig config;
    public final AdapterListenerHolder holder;

    public RetryTask(AdapterInitCallback callback, AdRequestParams3 request, AdConfig config, AdapterListenerHolder holder) {
        this.callback = callback;
        this.request = request;
        this.config = config;
        this.holder = holder;
    }

    @Override
    public final void run() {
        AdapterSignalLoader.loadAdFromAdapter(this.request, this.config, this.holder);
    }
}

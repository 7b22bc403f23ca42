package garteto.ads;

/**
 * Queued by BannerAdAdapter.start() on the adapter's executor ahead of the base start. Stand-in:
 * what the SDK's task does with the adapter is not shown in this tree, so run() does nothing.
 */
public final class BannerStartTask implements Runnable {
    public final BannerAdAdapter adapter;

    public BannerStartTask(final BannerAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
    }
}

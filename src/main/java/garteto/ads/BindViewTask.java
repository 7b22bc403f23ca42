package garteto.ads;

/**
 * Lets the native ad's view tracker take the view holder the ad was bound to.
 */
public final class BindViewTask implements Runnable {
    public final ViewTracker tracker;
    public final NativeAdViewHolder view;

    public BindViewTask(ViewTracker tracker, NativeAdViewHolder view) {
        this.tracker = tracker;
        this.view = view;
    }

    @Override
    public final void run() {
        this.tracker.track(this.view);
    }
}

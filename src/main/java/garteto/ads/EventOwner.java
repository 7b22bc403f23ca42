package garteto.ads;

/**
 * Loads an ad the app renders itself. The app is handed a custom rendered ad; the ad is created
 * from the view the app reports on that ad's first click, and the load completes with it.
 */
public final class EventOwner<AdT> implements AdLoader<AdT> {
    public final OnCustomRenderedAdLoadedListener recorder;
    public final NativeAdCreator2<AdT> handler;
    public final ScheduledAdFuture sender;
    public final ListeningExecutorService executor;

    public EventOwner(OnCustomRenderedAdLoadedListener recorder, NativeAdCreator2<AdT> handler, ScheduledAdFuture sender, ListeningExecutorService executor) {
        this.recorder = recorder;
        this.handler = handler;
        this.sender = sender;
        this.executor = executor;
    }

    @Override
    public final boolean shouldLoad(AdRequestParams3 params, AdConfig config) {
        return this.recorder != null && config.eventSet != null && config.eventSet.text != null;
    }

    @Override
    public final ListenableFuture<AdT> loadAd(AdRequestParams3 params, AdConfig config) {
        SettableFutureWrapper<AdT> future = new SettableFutureWrapper<>();
        DelegatingListener tracker = new DelegatingListener();
        tracker.setDelegate(new ClickHandler(this, future, params, config, tracker));
        NativeAdActionHandler ad = new NativeAdActionHandler(tracker, config.eventSet.key, config.eventSet.text);
        return this.sender.newRequest(EventSource.CUSTOM_RENDER_SYN)
                .createTaskFromListener(() -> this.recorder.onAdLoaded(ad), this.executor)
                .next(future).build();
    }
}

/*
 * Loads an ad that the app renders itself. shouldLoad accepts only configs that carry an event set
 * with text, and only when a listener is present. loadAd builds a blank View, asks the task source
 * for a request from the params and config, and wires that request's five listener providers into
 * a click tracker. The tracker and the event set's key and text go into an action handler, which
 * is scheduled through the sender under a custom-render event. The result becomes the request's
 * writer wrapped for logging.
 */
package garteto.ads;

import android.content.Context;
import android.view.View;

public final class ViewRenderer implements AdLoader<AdRenderer> {
    public final Context context;
    public final OnCustomRenderedAdLoadedListener gate;
    public final TaskSource loader;
    public final ScheduledAdFuture sender;
    public final ListeningExecutorService scheduler;

    public ViewRenderer(Context context, TaskSource loader, ScheduledAdFuture sender,
            ListeningExecutorService scheduler, OnCustomRenderedAdLoadedListener gate) {
        this.context = context;
        this.loader = loader;
        this.sender = sender;
        this.scheduler = scheduler;
        this.gate = gate;
    }

    @Override
    public final boolean shouldLoad(AdRequestParams3 params, AdConfig config) {
        // loadAd dereferences config.eventSet.text without checks, so this test must pass before
        // loadAd is called.
        return gate != null && config.eventSet != null && config.eventSet.text != null;
    }

    @Override
    public final ListenableFuture<AdRenderer> loadAd(AdRequestParams3 params, AdConfig config) {
        View view = new View(context);
        VideoControllerHolder root = ViewDefaults.emptyController;
        // Only the first cache entry is used, so an empty sizes list throws here.
        ResponseCache cache = config.sizes.get(0);
        ViewContext args = new ViewContext(view, null, root, cache);
        AbstractRequest request = loader.create(new AdRequestWrapper(params, config, null), args);
        // The loaded request is expected to be the component that provides the tracker's listeners.
        AdRequestComponent component = (AdRequestComponent) request;
        // Each provider's get is called once, here, so the tracker holds the listeners current at
        // load time.
        NativeAdActionHandler eventHandler = new NativeAdActionHandler(
                new ViewClickTracker(
                        component.clickListenerProvider.get(),
                        component.impressionListenerProvider.get(),
                        component.eventListenerProvider.get(),
                        component.appEventListenerProvider.get(),
                        component.metadataListenerProvider.get()),
                config.eventSet.key,
                config.eventSet.text);
        // The lambda keeps the request, so its writer is built only after the scheduled task
        // finishes.
        return sender.newRequest(EventSource.CUSTOM_RENDER_SYN)
                .createTaskFromListener(new CallbackRunnable2(this, eventHandler), scheduler)
                .transform(result -> AdLog.wrap(request.createWriter()))
                .build();
    }
}

package garteto.ads;

import android.os.Bundle;
import android.view.ViewGroup;

/**
 * Creator of native ads.
 */
public final class NativeAdViewFactory extends BaseAdFactory<AdRenderer> {

    /** Current native ad options builder state. */
    public final AdLoader4.AdBuilderState builder;

    /** Current native ad request. */
    public final ComponentBase adRequest;

    /** Native ad media listener. */
    public final MediaListener mediaListener;

    /** Native ad view binder. */
    public final Connector viewBinder;

    /** Native ad event listener. */
    public final RequestHolder adEventListener;

    /** Native ad image loader. */
    public final DelayedActionScheduler imageLoader;

    /** Native ad container view. */
    public final ViewGroup container;

    /**
     * Construct new factory.
     *
     * @param adRequest     request
     * @param builder       builder state
     * @param viewBinder    view binder
     * @param mediaListener media listener
     * @param eventListener event listener
     * @param imageLoader   image loader
     * @param container     container view
     */
    public NativeAdViewFactory(final ComponentBase adRequest,
                        final AdLoader4.AdBuilderState builder,
                        final Connector viewBinder,
                        final MediaListener mediaListener,
                        final RequestHolder eventListener,
                        final DelayedActionScheduler imageLoader,
                        final ViewGroup container) {
        this.adRequest = adRequest;
        this.builder = builder;
        this.viewBinder = viewBinder;
        this.mediaListener = mediaListener;
        this.adEventListener = eventListener;
        this.imageLoader = imageLoader;
        this.container = container;
    }

    @Override
    public final ListenableFuture<AdRenderer> loadAd(final AdLoadCallback callback,
            final Bundle extras) {
        // A new view builder is taken from the request for every load, so only the options builder
        // state is shared between loads.
        final AdViewBuilder viewBuilder = adRequest.newBuilder();
        // The options builder is shared across calls, so each load overwrites the callback and
        // extras left by the previous one; both must be set before build() for the options to
        // carry them.
        builder.loadCallback = callback;
        builder.extras = extras;
        viewBuilder.options = builder.build();
        viewBuilder.setMediaListener(mediaListener);
        viewBuilder.setViewBinder(this.viewBinder);
        viewBuilder.setAdEventListener(adEventListener);
        // Fresh modules are made per load, but they wrap the same image loader and container held
        // by this factory.
        viewBuilder.imageLoaderModule = new ImageLoaderModule(imageLoader);
        viewBuilder.containerModule = new ContainerModule(container);
        return viewBuilder.build().createAdLoader().load();
    }
}

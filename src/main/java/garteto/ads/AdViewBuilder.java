package garteto.ads;

/**
 * Builder of one ad view's component, taken from the SDK-wide component for every load: it is
 * given the ad's options, listeners, view binder and the modules of its image loading and
 * container, then builds the component that loads the ad.
 */
public final class AdViewBuilder {
    public final ComponentBase parent;
    public AdLoader4 options;
    public MediaListener mediaListener;
    public Connector viewBinder;
    public RequestHolder adEventListener;
    public ImageLoaderModule imageLoaderModule;
    public ContainerModule containerModule;

    public AdViewBuilder(final ComponentBase parent) {
        this.parent = parent;
    }

    public final void setMediaListener(final MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public final void setViewBinder(final Connector viewBinder) {
        this.viewBinder = viewBinder;
    }

    public final void setAdEventListener(final RequestHolder adEventListener) {
        this.adEventListener = adEventListener;
    }

    /**
     * The options and the event listener must be set before this is called.
     */
    public final AdViewComponent build() {
        AdLog.checkBuilderRequirement(this.options, AdLoader4.class);
        AdLog.checkBuilderRequirement(this.adEventListener, RequestHolder.class);
        return new AdViewComponent(this);
    }
}

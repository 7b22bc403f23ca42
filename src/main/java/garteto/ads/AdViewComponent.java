package garteto.ads;

import java.util.Collections;

/**
 * The component AdViewBuilder builds for one ad view. Stand-in: the SDK's component graph that
 * renders the ad from the builder's parts is not shown in this tree, so its loader answers no
 * fill.
 */
public final class AdViewComponent {
    public final AdViewBuilder builder;
    /** The component's ad loaders by adapter name; it knows none. */
    public final Provider<AdLoader2> adLoaderSupplier = () -> new AdapterMap<>(Collections.emptyMap());

    public AdViewComponent(final AdViewBuilder builder) {
        this.builder = builder;
    }

    public final Loader createAdLoader() {
        return new Loader();
    }

    /**
     * Loads the ad of the component.
     */
    public static final class Loader {
        public final ListenableFuture<AdRenderer> load() {
            return AdLog.failedFuture(new LoadException2("No fill.", 3));
        }
    }
}

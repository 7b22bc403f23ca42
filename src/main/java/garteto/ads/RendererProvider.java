package garteto.ads;

/**
 * Provides the renderer of the view context's ad: the banner adapter the factory builds.
 */
public final class RendererProvider implements Provider {
    public final ViewContext module;
    public final BannerAdAdapterFactory adapterFactory;

    public RendererProvider(final ViewContext module, final BannerAdAdapterFactory adapterFactory) {
        this.module = module;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final Object get() {
        AdRenderer renderer = (AdRenderer) this.adapterFactory.get();
        AdLog.checkNotNull(renderer, "Cannot return null from a non-@Nullable @Provides method");
        return renderer;
    }
}

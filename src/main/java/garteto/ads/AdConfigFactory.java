package garteto.ads;

/**
 * Supplies the wrapper's ad configuration.
 */
public final class AdConfigFactory implements Provider {
    public final AdRequestWrapper adRequestWrapper;

    public AdConfigFactory(AdRequestWrapper adRequestWrapper) {
        this.adRequestWrapper = adRequestWrapper;
    }

    public static AdConfig provide(AdRequestWrapper wrapper) {
        AdConfig adConfig = wrapper.adConfig;
        AdLog.checkNotNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        return adConfig;
    }

    @Override
    public final Object get() {
        return provide(this.adRequestWrapper);
    }
}

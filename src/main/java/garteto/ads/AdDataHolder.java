package garteto.ads;

/**
 * Supplies the native ad assets the holder was built with.
 */
public final class AdDataHolder implements Provider {
    public final ConfigHolder3 holder;

    public AdDataHolder(final ConfigHolder3 holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        NativeAdAssets2 assets = this.holder.configSource;
        AdLog.checkNotNull(assets, "Cannot return null from a non-@Nullable @Provides method");
        return assets;
    }
}

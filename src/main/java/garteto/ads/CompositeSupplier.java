package garteto.ads;

public final class CompositeSupplier implements Provider {
    public final Lazy<String> nameSupplier;
    public final Lazy<AdSessionController> configSupplier;
    public final Lazy<NativeAdAssets2> settingsSupplier;

    public CompositeSupplier(Lazy<String> nameSupplier, Lazy<AdSessionController> configSupplier, Lazy<NativeAdAssets2> settingsSupplier) {
        this.nameSupplier = nameSupplier;
        this.configSupplier = configSupplier;
        this.settingsSupplier = settingsSupplier;
    }

    /**
     * Each call reads all three lazies and builds a new ConfigBundle; nothing is cached here.
     */
    public final Object get() {
        return new ConfigBundle((String) this.nameSupplier.get(), (AdSessionController) this.configSupplier.get(), (NativeAdAssets2) this.settingsSupplier.get());
    }
}

package garteto.ads;

public final class CompositeSupplier implements Provider {
    public final Provider<String> nameSupplier;
    public final Provider<AdSessionController> configSupplier;
    public final Provider<NativeAdAssets2> settingsSupplier;

    public CompositeSupplier(Provider<String> nameSupplier, Provider<AdSessionController> configSupplier, Provider<NativeAdAssets2> settingsSupplier) {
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

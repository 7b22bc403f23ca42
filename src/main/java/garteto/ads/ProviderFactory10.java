package garteto.ads;

/**
 * Supplies the settings the extras holder was built with.
 */
public final class ProviderFactory10 implements Provider {
    public final ExtrasHolder extrasHolder;

    public ProviderFactory10(final ExtrasHolder extrasHolder) {
        this.extrasHolder = extrasHolder;
    }

    @Override
    public final Object get() {
        SettingsHolder settings = this.extrasHolder.settings;
        AdLog.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }
}

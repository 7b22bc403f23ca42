package garteto.ads;

public final class ProviderFactory8 implements Provider {

    public final ModuleBinder module;

    public ProviderFactory8(ModuleBinder module) {
        this.module = module;
    }

    public static VersionInfo provideChecked(ModuleBinder module) {
        VersionInfo versionInfo = module.module;
        // Checked on every call, so a null VersionInfo fails each lookup instead of being
        // returned.
        AdLog.checkNotNull(versionInfo, "Cannot return null from a non-@Nullable @Provides method");
        return versionInfo;
    }


    @Override
    public final Object get() {
        return provideChecked(module);
    }
}

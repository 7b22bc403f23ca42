package garteto.ads;

/**
 * Gives the version string of the module's VersionInfo.
 */
public final class BreadcrumbProvider implements Provider {
    public final ModuleBinder module;

    public BreadcrumbProvider(ModuleBinder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        String versionString = this.module.module.versionString;
        AdLog.checkNotNull(versionString, "Cannot return null from a non-@Nullable @Provides method");
        return versionString;
    }
}

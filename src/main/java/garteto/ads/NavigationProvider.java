package garteto.ads;

/**
 * Builds the holder of the click and view signal generator from the module's context and version, as
 * LoadTask does for a fragment: the generator's cache is named after the version string.
 */
public final class NavigationProvider implements Provider {
    public final ModuleBinder module;

    public NavigationProvider(ModuleBinder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ConfigurableCache cache = ConfigurableCache.create(this.module.module.versionString, this.module.context, false);
        return new ExecutorHolder(cache);
    }
}

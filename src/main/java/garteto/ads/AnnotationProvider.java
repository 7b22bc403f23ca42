package garteto.ads;

/**
 * Builds a new CacheLookup on every get() over the provided module.
 */
public final class AnnotationProvider implements Provider<CacheLookup> {
    public final Provider<Module> moduleProvider;

    public AnnotationProvider(final Provider<Module> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final CacheLookup get() {
        return new CacheLookup(this.moduleProvider.get());
    }
}

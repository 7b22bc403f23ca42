package garteto.ads;

/**
 * Delegates to ResourceRegistry. The default resource is returned as a shared value without
 * loading anything.
 */
public final class ProviderLookup implements ResourceLoader {
    @Override
    public final LoadedResource loadDefault() throws ResourceLoadException {
        return ResourceRegistry.DEFAULT;
    }

    @Override
    public final LoadedResource loadWithFlag(String str, boolean z) throws ResourceLoadException {
        return ResourceRegistry.load(str, z);
    }
}

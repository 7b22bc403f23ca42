/*
 * ResourceLoader that delegates to ResourceRegistry: the default load returns the shared DEFAULT
 * handle, and the flagged load forwards both of its arguments to ResourceRegistry.load.
 */
package garteto.ads;

public final class ProviderLookup implements ResourceLoader {
    @Override
    public final ResourceHandle loadDefault() throws MediaCodecQueryException {
        return ResourceRegistry.DEFAULT;
    }

    @Override
    public final ResourceHandle loadWithFlag(String str, boolean z) throws MediaCodecQueryException {
        return ResourceRegistry.load(str, z);
    }
}

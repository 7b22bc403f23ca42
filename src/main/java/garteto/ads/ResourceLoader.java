/*
 * Contract for loading a ResourceHandle either by default or by a string and a flag. Both methods
 * may throw MediaCodecQueryException, and DEFAULT is a ProviderLookup.
 */
package garteto.ads;

public interface ResourceLoader
{
    public static final ResourceLoader DEFAULT = new ProviderLookup();
    
    ResourceHandle loadDefault() throws MediaCodecQueryException;
    
    ResourceHandle loadWithFlag(final String p0, final boolean p1) throws MediaCodecQueryException;
}

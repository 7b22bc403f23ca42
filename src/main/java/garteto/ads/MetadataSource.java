package garteto.ads;

/**
 * A source of ad metadata.
 */
public interface MetadataSource {
}

package garteto.ads;

/**
 * Told about ad metadata.
 */
public interface MetadataListener {
}

package garteto.ads;

/**
 * Emits ad metadata.
 */
public interface MetadataEmitter {
}

package garteto.ads;

/**
 * The stream of samples a renderer reads from.
 */
public interface ChunkSource {
}

package garteto.ads;

/**
 * A resource once loaded.
 */
public interface LoadedResource {
}

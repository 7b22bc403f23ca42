package garteto.ads;

/**
 * Thrown when a resource cannot be loaded.
 */
public final class ResourceLoadException extends Exception {
}

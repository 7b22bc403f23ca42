package garteto.ads;

/**
 * Marks the constructor of a map provider made by its builder; always passed as null.
 */
public final class ProviderHandle {
}

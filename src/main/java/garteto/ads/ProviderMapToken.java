package garteto.ads;

/**
 * Marks the constructor of a map provider's builder; always passed as null.
 */
public final class ProviderMapToken {
}

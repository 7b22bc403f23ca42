package garteto.ads;

/**
 * A value made new for each request of its provider.
 */
public final class ProvidedInstance {
}

package garteto.ads;

/**
 * Compiles only while ArrayProvider has no abstract methods, since nothing is implemented.
 */
public final class NoOpListener2 implements ArrayProvider {
}

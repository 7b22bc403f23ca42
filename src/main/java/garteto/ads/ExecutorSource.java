package garteto.ads;

/**
 * Gives the listeners a set provider registers.
 */
public interface ExecutorSource {
}

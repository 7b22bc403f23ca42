package garteto.ads;

/**
 * An error a network request ended with.
 */
public interface RequestError {
}

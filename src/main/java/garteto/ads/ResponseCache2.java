package garteto.ads;

/**
 * The package info signals of a request.
 */
public interface ResponseCache2 {
}

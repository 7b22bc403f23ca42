package garteto.ads;

/**
 * The base of a request with nothing added; its subclasses take it as it is.
 */
public class RequestBase {
}

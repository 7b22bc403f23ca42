package garteto.ads;

/**
 * A set of request values of an ad component.
 */
public interface RequestSet {
}

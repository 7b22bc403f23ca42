package garteto.ads;

/**
 * The extras of a request state.
 */
public interface RequestExtras {
}

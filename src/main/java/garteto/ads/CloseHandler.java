package garteto.ads;

/**
 * Closes an ad component's ad when asked to.
 */
public interface CloseHandler {
}

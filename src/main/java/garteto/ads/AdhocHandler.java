package garteto.ads;

/**
 * The ad-hoc event listeners of an ad component.
 */
public interface AdhocHandler {
}

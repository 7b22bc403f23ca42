/*
 * Marker interface with no methods, implemented by request tags such as AdRequestState.
 */
package garteto.ads;

public interface Tag {}

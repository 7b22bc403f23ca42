package garteto.ads;

/**
 * Marker interface with no methods.
 */
public interface ServiceMarker {
}

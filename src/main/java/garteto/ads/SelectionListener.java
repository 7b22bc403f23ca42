package garteto.ads;

/**
 * Told of a track selection change.
 */
public interface SelectionListener {
}

package garteto.ads;

/**
 * Told about the clicks a click tracker sees.
 */
public interface ClickCallback {
}

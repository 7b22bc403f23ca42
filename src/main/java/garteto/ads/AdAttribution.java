package garteto.ads;

/**
 * The attribution of a native ad, as a mapper gives it; OverlayAdapter has none.
 */
public interface AdAttribution {
}

package garteto.ads;

/**
 * Binds an ad component's data.
 */
public interface DataBinder {
}

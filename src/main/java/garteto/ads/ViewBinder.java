package garteto.ads;

/**
 * Binds an ad component's views.
 */
public interface ViewBinder {
}

package garteto.ads;

/**
 * The route a request takes.
 */
public interface RouteInfo {
}

package garteto.ads;

/**
 * Resolves the location sent with requests.
 */
public interface LocationResolver {
}

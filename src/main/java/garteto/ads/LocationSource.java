package garteto.ads;

/**
 * A source of the location sent with requests.
 */
public interface LocationSource {
}

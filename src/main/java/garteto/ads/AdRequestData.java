package garteto.ads;

/**
 * The data an ad request is sent with.
 */
public interface AdRequestData {
}

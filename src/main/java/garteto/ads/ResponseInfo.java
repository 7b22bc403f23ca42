package garteto.ads;

/**
 * The info of an ad response.
 */
public interface ResponseInfo {
}

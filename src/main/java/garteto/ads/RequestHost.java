package garteto.ads;

/**
 * The host of an ad request.
 */
public interface RequestHost {
}

package garteto.ads;

/**
 * The info of an ad session.
 */
public interface AdSessionInfo {
}

package garteto.ads;

/**
 * One session of a shown ad.
 */
public interface AdSession {
}

package garteto.ads;

/**
 * One ad request made by an ad request factory.
 */
public interface AdRequestHandle {
}

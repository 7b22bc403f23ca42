package garteto.ads;

/**
 * The session an ad component hands out.
 */
public interface Base_AdSession {
}

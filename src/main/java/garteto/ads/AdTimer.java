package garteto.ads;

/**
 * Times an ad's events.
 */
public interface AdTimer {
}

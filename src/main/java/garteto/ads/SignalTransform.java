package garteto.ads;

/**
 * Turns the signals of an ad request into the request sent to the ad server.
 */
public interface SignalTransform {
}

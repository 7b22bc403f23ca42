package garteto.ads;

/**
 * The advertising id signals of an ad request.
 */
public interface AdIdSignals {
}

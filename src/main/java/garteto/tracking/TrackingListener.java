package garteto.tracking;

/**
 * Told about the clicks and impressions of an ad; the ads component keeps these listeners with
 * the executor each one runs on.
 */
public interface TrackingListener {
}

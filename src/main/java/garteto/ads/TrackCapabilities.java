package garteto.ads;

/**
 * What a renderer can play.
 */
public interface TrackCapabilities {
}

package garteto.ads;

/**
 * Handles clicks in an ad's frame.
 */
public interface FrameHandler {
}

package garteto.ads;

/**
 * Supplies a video controller, which may fail with AdException3.
 */
public interface VideoControllerHolder {
   VideoController getVideoController() throws AdException3;
}

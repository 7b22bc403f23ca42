package garteto.mediation;

import garteto.ads.VideoController;

/**
 * An interface representing an object which has a video controller associated with it.
 */
public interface HasVideoController {

  /** Gets the video controller associated with this object */
  public VideoController getVideoController();
}

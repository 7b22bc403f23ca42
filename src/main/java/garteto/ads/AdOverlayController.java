package garteto.ads;

/**
 * Controls an overlay the ad's page opened; closing it takes it off the screen.
 */
public interface AdOverlayController {
    void close();
}

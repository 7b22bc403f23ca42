package garteto.ads;

/**
 * Knows whether the user clicked the ad.
 */
public interface ClickController {
    void setActive(boolean active);
}

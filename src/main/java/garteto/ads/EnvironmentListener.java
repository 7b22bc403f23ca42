package garteto.ads;

/**
 * Told when the ad environment changes.
 */
public interface EnvironmentListener {
}

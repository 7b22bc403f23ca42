package garteto.ads;

/**
 * Marks the ad service a chain of remote callbacks belongs to.
 */
public final class ServiceHandle {
}

package garteto.ads;

/**
 * Told of the SDK's route events.
 */
public interface RouteListener {
}

package garteto.ads;

/**
 * Told of changes to the SDK's defaults.
 */
public interface DefaultsListener {
}

package garteto.ads;

/**
 * Handles the callbacks of an adapter's signal generator.
 */
public interface CallbackHandler {
}

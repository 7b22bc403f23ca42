package garteto.ads;

/**
 * Handles the intents an ad component starts.
 */
public interface IntentHandler {
}

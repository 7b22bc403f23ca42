package garteto.ads;

/**
 * Told when an ad's trigger fires.
 */
public interface TriggerCallback {
}

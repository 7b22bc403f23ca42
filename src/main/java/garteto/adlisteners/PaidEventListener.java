package garteto.adlisteners;

/**
 * Told when an ad is estimated to have earned money.
 */
public interface PaidEventListener {
}

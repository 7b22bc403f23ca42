package garteto.ads;

/**
 * Told of an ad's timer events.
 */
public interface TimerListener {
}

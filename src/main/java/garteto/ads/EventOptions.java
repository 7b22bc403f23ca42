package garteto.ads;

/**
 * The options an event is sent with.
 */
public interface EventOptions {
}

package garteto.ads;

/**
 * An event handed to an event listener.
 */
public interface ListenerEvent {
}

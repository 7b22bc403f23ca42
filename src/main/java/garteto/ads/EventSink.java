package garteto.ads;

/**
 * Takes the SDK's events.
 */
public interface EventSink {
}

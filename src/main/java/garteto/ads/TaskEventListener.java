package garteto.ads;

/**
 * Told of an ad load task's events.
 */
public interface TaskEventListener {
}

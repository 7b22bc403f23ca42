package garteto.ads;

/**
 * A session of logged events.
 */
public interface LogSession {
}

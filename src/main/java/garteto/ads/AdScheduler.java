package garteto.ads;

/**
 * Schedules an ad's work.
 */
public interface AdScheduler {
}

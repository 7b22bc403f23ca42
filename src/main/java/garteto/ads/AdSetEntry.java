package garteto.ads;

/**
 * Listener of the labelled steps of an ad's task graph.
 */
public interface AdSetEntry {
    /** A step was submitted but has not started. */
    void onEventIgnored(EventSource source, String label);

    void onEventStart(EventSource source, String label);

    void onEventEnd(EventSource source, String label);

    void onEventError(EventSource source, String label, Throwable error);
}

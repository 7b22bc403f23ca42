package garteto.ads;

/**
 * Takes the SDK's events.
 */
public interface EventSink {
    /** Takes the URL of a report ping (the CSI reports of AdRequestSender). */
    void handle(String url);
}

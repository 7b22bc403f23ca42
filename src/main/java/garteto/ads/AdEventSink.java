package garteto.ads;

/**
 * Takes a request's response and config with the time its step took, for reporting.
 */
public interface AdEventSink {
    void dispatch(AdRequestParams3 response, AdConfig config, int timeout);
}

package garteto.ads;

/**
 * What the video active-view script is called with: the last event, when it came and whether the
 * view counts as visible.
 */
public final class JsParams {
    public Event event;
    public long timestamp;
    public boolean visible;
}

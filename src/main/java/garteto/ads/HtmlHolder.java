package garteto.ads;

/**
 * Holds the bridges an ad's HTML calls, by name.
 */
public interface HtmlHolder {
    void putValue(String key, AdBridgeBase value);
}

package garteto.ads;

/**
 * Handles a JS engine's messages for its context holder.
 */
public interface JsHandler {
}

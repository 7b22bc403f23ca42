package garteto.ads;

/**
 * The options of a JavaScript bridge.
 */
public interface BridgeOptions {
}

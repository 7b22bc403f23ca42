package garteto.ads;

/**
 * Helps a native ad's session controller with its remote calls.
 */
public interface RemoteHelper {
}

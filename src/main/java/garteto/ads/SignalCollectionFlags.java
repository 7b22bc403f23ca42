/*
 * Registers a signal-collection key at class load; the check always returns false.
 */
package garteto.ads;

public final class SignalCollectionFlags {
    static {
        ConfigKeys.bool("gads:signal_collection:enabled", false);
    }

    public static boolean isSignalCollectionEnabled() {
        return false;
    }
}

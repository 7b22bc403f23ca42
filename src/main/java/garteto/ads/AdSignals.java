package garteto.ads;

/**
 * The ad signals ConnectivityReceiver marks out of date on each connectivity broadcast. Stand-in:
 * which signals the SDK drops is not shown in this tree, so invalidate() does nothing.
 */
public final class AdSignals {
    public static void invalidate() {
    }
}

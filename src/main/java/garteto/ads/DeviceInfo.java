package garteto.ads;

import android.content.Context;

/**
 * One of the stores the shared components (AdsComponents) hold; nothing in this app reads it, so
 * it has no instance member beyond its constructor.
 */
public final class DeviceInfo {
    /**
     * Called by ConnectivityReceiver on each connectivity broadcast. Stand-in: what the SDK
     * refreshes from the context is not shown in this tree, so this does nothing.
     */
    public static void update(Context context) {
    }
}

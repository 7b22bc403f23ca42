/*
 * Runnable that only logs a fixed info message through ParcelWriter.logInfo.
 */
package garteto.ads;

import garteto.common.ParcelWriter;

public final class PingLogger implements Runnable {
    @Override
    public final void run() {
        ParcelWriter.logInfo("Pinged SB successfully.");
    }
}

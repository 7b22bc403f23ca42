/*
 * Holds a log payload together with an event code and count. flushEvent copies all three to the
 * logger's client, clears its extras and flushes, but only while the logger is enabled.
 */
package garteto.ads;

import android.os.RemoteException;

public final class ClearcutEventSender {
    public final ConfigReader logger;
    public final byte[] payload;
    public int eventCode;
    public int eventCount;
    
    public ClearcutEventSender(final ConfigReader logger, final byte[] payload, final EventOptions eventOptions) {
        this.logger = logger;
        this.payload = payload;
    }
    
    /**
     * Synchronized so the sequence of client setters and flush from one call cannot interleave
     * with another. A RemoteException is logged and swallowed.
     */
    public final synchronized void flushEvent() {
        try {
            if (this.logger.enabled) {
                this.logger.client.payload(this.payload);
                this.logger.client.eventCount(this.eventCount);
                this.logger.client.eventCode(this.eventCode);
                this.logger.client.setExtras(null);
                this.logger.client.flush();
            }
        }
        catch (RemoteException ex) {
            AdLog.logError("Clearcut log failed", ex);
        }
    }
}

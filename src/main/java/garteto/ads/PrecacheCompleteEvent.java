/*
 * Reports a finished precache as a map with keys event, src, cachedSrc and totalDuration, and
 * sends it to the owner bridge under the name onPrecacheEvent when run.
 */
package garteto.ads;

import java.util.HashMap;

public final class PrecacheCompleteEvent implements Runnable {
    public final AdBridgeBase owner;
    public final String source;
    public final String cachedSource;
    public final long totalDuration;

    public PrecacheCompleteEvent(AdBridgeBase adBridgeBase, String str, String str2, long j) {
        this.owner = adBridgeBase;
        this.source = str;
        this.cachedSource = str2;
        this.totalDuration = j;
    }

    @Override
    public final void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheComplete");
        hashMap.put("src", this.source);
        hashMap.put("cachedSrc", this.cachedSource);
        // Stored as a decimal string, so a duration of 1500 is sent as "1500".
        hashMap.put("totalDuration", Long.toString(this.totalDuration));
        AdBridgeBase.dispatchToOwner(this.owner, "onPrecacheEvent", hashMap);
    }
}

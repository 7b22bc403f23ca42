/*
 * Runnable that reports a finished precache to the owner bridge by dispatching onPrecacheEvent
 * with a map of event, src, cachedSrc and totalBytes. totalBytes is sent as a decimal string, so
 * 2048 becomes "2048".
 */
package garteto.ads;

import java.util.HashMap;

public final class PrecacheNotifier implements Runnable
{
    public final AdBridgeBase owner;
    public final String src;
    public final String cachedSrc;
    public final int totalBytes;
    
    public PrecacheNotifier(final AdBridgeBase owner, final String src, final String cachedSrc, final int totalBytes) {
        this.owner = owner;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalBytes = totalBytes;
    }
    
    @Override
    public final void run() {
        final HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheComplete");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        hashMap.put("totalBytes", Integer.toString(this.totalBytes));
        AdBridgeBase.dispatchToOwner(this.owner, "onPrecacheEvent", hashMap);
    }
}

package garteto.ads;

import java.util.HashMap;

/**
 * Reports how far a precache has got to the owner as an "onPrecacheEvent" map of strings.
 */
public final class PrecacheProgressEvent implements Runnable {
    public final AdBridgeBase owner;
    public final String source;
    public final String cachedSource;
    public final long bufferedDuration;
    public final long totalDuration;
    public final boolean cacheReady;
    public final int playerCount;
    public final int playerPreparedCount;

    public PrecacheProgressEvent(AdBridgeBase owner, String source, String cachedSource, long bufferedDuration, long totalDuration, boolean cacheReady, int playerCount, int playerPreparedCount) {
        this.owner = owner;
        this.source = source;
        this.cachedSource = cachedSource;
        this.bufferedDuration = bufferedDuration;
        this.totalDuration = totalDuration;
        this.cacheReady = cacheReady;
        this.playerCount = playerCount;
        this.playerPreparedCount = playerPreparedCount;
    }

    @Override
    public final void run() {
        HashMap<String, String> params = new HashMap<>();
        params.put("event", "precacheProgress");
        params.put("src", this.source);
        params.put("cachedSrc", this.cachedSource);
        params.put("bufferedDuration", Long.toString(this.bufferedDuration));
        params.put("totalDuration", Long.toString(this.totalDuration));
        params.put("cacheReady", this.cacheReady ? "1" : "0");
        params.put("playerCount", Integer.toString(this.playerCount));
        params.put("playerPreparedCount", Integer.toString(this.playerPreparedCount));
        AdBridgeBase.dispatchToOwner(this.owner, "onPrecacheEvent", params);
    }
}

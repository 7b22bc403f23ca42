/*
 * Seven public int tallies that callers read and update directly, without locking.
 */
package garteto.ads;

public final class Counters {
    public int clickCount;
    public int errorCount;
    public int hitCount;
    public int impressionCount;
    public int loadCount;
    public int requestCount;
    public int successCount;

    public final synchronized void reset() {
    }
}

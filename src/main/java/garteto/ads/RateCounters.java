/*
 * Holds a CounterStore and five int counters, each starting at zero.
 */
package garteto.ads;

public final class RateCounters {

    public final CounterStore stats = new CounterStore();

    public int timeouts;
    public int retries;
    public int errors;
    public int hits;
    public int misses;
}

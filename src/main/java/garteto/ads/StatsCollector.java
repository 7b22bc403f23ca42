package garteto.ads;

/**
 * The name a request's stats are reported under, with the sender they go out with.
 */
public final class StatsCollector {
    public final String name;
    public final AdRequestSender sender;

    public StatsCollector(final String name, final AdRequestSender sender) {
        this.name = name;
        this.sender = sender;
    }
}

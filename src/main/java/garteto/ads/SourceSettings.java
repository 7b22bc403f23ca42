package garteto.ads;

/**
 * Settings of a player's HTTP reads: whether the reads leave the player out of their transfer
 * events, the connect timeout and the read timeout in milliseconds.
 */
public final class SourceSettings {
    public final boolean omitSource;
    public final int primaryValue;
    public final int secondaryValue;

    public SourceSettings(final boolean omitSource, final int primaryValue, final int secondaryValue) {
        this.omitSource = omitSource;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}

package garteto.ads;

/**
 * Sets one part of the ad event being put together for the event log.
 */
public interface ValueUpdater {
    void apply(ConfigBuilder builder);
}

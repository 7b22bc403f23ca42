package garteto.ads;

/**
 * The component of one native ad load: what counts the load, what produces the loaded ad, and
 * the factory of the ad's settings component.
 */
public interface SessionConfig {
    LoadTracker getLoadTracker();

    Producer<AdLoadResult> getAdLoaderProducer();

    AbstractAdSettings createAd(AdRequestWrapper wrapper, ConfigHolder3 holder, SettingsHolder settings);

    /** Counts a load under its type. */
    interface LoadTracker {
        void setType(int type);
    }

    /** Starts the load and gives its future. */
    interface Producer<T> {
        ListenableFuture<T> produce();
    }
}

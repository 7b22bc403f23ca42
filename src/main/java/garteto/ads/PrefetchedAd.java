package garteto.ads;

/**
 * An ad prefetched for a later load from the cache: the request component it was fetched for and
 * the payload that came back (a CachedPayload when the ad can be served from the cache).
 */
public final class PrefetchedAd {
    public final Component adConfig;
    public final PrefetchPayload payload;

    public PrefetchedAd(final Component adConfig, final PrefetchPayload payload) {
        this.adConfig = adConfig;
        this.payload = payload;
    }

    /**
     * The request component of a prefetched ad: its event hub.
     */
    public static final class Component {
        public final EventHub eventHub;

        public Component(final EventHub eventHub) {
            this.eventHub = eventHub;
        }
    }

    /**
     * The listeners of a prefetched ad's events: cacheListeners are told how the ad was cached.
     */
    public static final class EventHub {
        public final ListenerRegistry2<MediaConfigConsumer> cacheListeners;

        public EventHub(final ListenerRegistry2<MediaConfigConsumer> cacheListeners) {
            this.cacheListeners = cacheListeners;
        }
    }
}

package garteto.ads;

/**
 * The listener sets the events of an ad shown through its ad manager go to; as for any ad that is
 * not rewarded, reward, progress and close events are dropped.
 */
public final class BannerOptions extends RemoteServiceBase {

    public BannerOptions(ContentMetadata contentMetadata, DefaultsNotifier defaultsNotifier, AdHost adHost, ListenerSet requestSet,
            EventListenerSet eventListenerSet, LifecycleListenerSet lifecycleListenerSet, ContentSignals contentSignals,
            SetBackedPool visitables) {
        super(contentMetadata, defaultsNotifier, adHost, requestSet, eventListenerSet, lifecycleListenerSet, contentSignals, visitables);
    }
}

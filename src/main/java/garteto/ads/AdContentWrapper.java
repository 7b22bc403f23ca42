/*
 * Subclass of RemoteCallbackBridge that passes all ten dependencies to the superclass unchanged.
 * Its only added behavior is onDefault, which hands ContentListener::onDefaultEvent to the
 * inherited contentSignals so its listeners receive the default event.
 */
package garteto.ads;

public final class AdContentWrapper extends RemoteCallbackBridge {
    @Override
    public final void onDefault() {
        // A null contentSignals reaches throw null, which raises a NullPointerException before any
        // listener is called.
        if (this.contentSignals == null) {
            throw null;
        }
        this.contentSignals.forEachListener((ThrowingListener<ContentListener>) ContentListener::onDefaultEvent);
    }

    public AdContentWrapper(ContentMetadata contentMetadata,
                     DefaultsNotifier defaultsNotifier,
                     AdHost adHost,
                     ListenerSet listenerSet,
                     ObserverSet observerSet,
                     EventListenerSet eventListenerSet,
                     ContentSignals contentSignals, LifecycleListenerSet lifecycleListenerSet, ListenerBroadcaster2 listenerBroadcaster2, SetBackedPool setBackedPool) {
        super(contentMetadata, defaultsNotifier, adHost, listenerSet, observerSet, eventListenerSet, contentSignals, lifecycleListenerSet, listenerBroadcaster2, setBackedPool);
    }
}

package garteto.ads;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The listener sets an ad's events are sent to. Reward, progress and close events only concern
 * rewarded ads, whose subclass passes them on; for other ads they are dropped.
 */
public class RemoteServiceBase {
    public final ContentMetadata contentMetadata;
    public final DefaultsNotifier defaultsNotifier;
    public final AdHost adHost;
    public final ListenerSet requestSet;
    public final EventListenerSet eventListenerSet;
    public final LifecycleListenerSet lifecycleListenerSet;
    public final ContentSignals contentSignals;
    public final SetBackedPool visitables;

    public RemoteServiceBase(ContentMetadata contentMetadata, DefaultsNotifier defaultsNotifier, AdHost adHost, ListenerSet requestSet,
            EventListenerSet eventListenerSet, LifecycleListenerSet lifecycleListenerSet, ContentSignals contentSignals,
            SetBackedPool visitables) {
        this.contentMetadata = contentMetadata;
        this.defaultsNotifier = defaultsNotifier;
        this.adHost = adHost;
        this.requestSet = requestSet;
        this.eventListenerSet = eventListenerSet;
        this.lifecycleListenerSet = lifecycleListenerSet;
        this.contentSignals = contentSignals;
        this.visitables = visitables;
    }

    /** A reward was earned. */
    public void forwardEvent(RewardItem reward) throws RemoteException {
    }

    /** A reward was earned, given as its type and amount. */
    public void forwardEventData(RewardedConfig reward) {
    }

    /** Extra data came with the ad. */
    public void onBundleReceived(Bundle bundle) throws RemoteException {
    }

    /** The ad's video played up to this point. */
    public void setProgress(int completion) throws RemoteException {
    }

    /** The ad's video ended. */
    public void destroy() throws RemoteException {
    }

    /** The ad's video stopped before its end. */
    public void stopLoading() {
    }

    /** The ad was closed. */
    public void onClose() {
    }

    /** The ad's content reached its default event; only subclasses that forward it act. */
    public void onDefault() {
    }
}

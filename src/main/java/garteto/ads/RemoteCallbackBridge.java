/*
 * Adapts remote callbacks onto a listener broadcaster and an observer set. Reward events and
 * reward data go to the broadcaster's play, and progress goes to the observer set. destroy and
 * stopLoading become a pause on each playback listener, and close becomes resume on the
 * broadcaster. The remaining collaborators are handed to the base class, and bundles are ignored.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.RemoteException;

public class RemoteCallbackBridge extends RemoteServiceBase {
    public ListenerBroadcaster2 listener;
    public ObserverSet sessionHandler;

    public RemoteCallbackBridge(ContentMetadata networkBehavior, DefaultsNotifier eventListener, AdHost hostEventListener,
                                ListenerSet externalWebViewManager, ObserverSet sessionHandler, EventListenerSet tagForChildDirectoTreatmentMemberState,
                                ContentSignals sideNavPresenter, LifecycleListenerSet loginInformationManager, ListenerBroadcaster2 listener,
                                SetBackedPool connectionStatusHandler) {
        super(networkBehavior, eventListener, hostEventListener, externalWebViewManager,
                tagForChildDirectoTreatmentMemberState, loginInformationManager, sideNavPresenter, connectionStatusHandler);
        this.listener = listener;
        this.sessionHandler = sessionHandler;
    }

    @Override
    public final void forwardEvent(RewardItem event) throws RemoteException {
        // The reward item is rebuilt as a RewardedConfig from its type and amount, so both forward
        // methods hand play the same kind of object.
        this.listener.play(new RewardedConfig(event.getType(), event.getAmount()));
    }

    @Override
    public final void forwardEventData(RewardedConfig eventData) {
        this.listener.play(eventData);
    }

    @Override
    public final void onBundleReceived(Bundle bundle) throws RemoteException {
        // NO-OP
    }

    @Override
    public final void setProgress(int completion) throws RemoteException {
        // completion is passed through unchanged, with no range check here.
        this.sessionHandler.onResult(completion);
    }

    /**
     * destroy and stopLoading have the same effect: every MediaPlaybackListener gets pause.
     */
    @Override
    public final void destroy() throws RemoteException {
        this.listener.forEachListener((ThrowingListener<MediaPlaybackListener>) MediaPlaybackListener::pause);
    }

    @Override
    public final void stopLoading() {
        this.listener.forEachListener((ThrowingListener<MediaPlaybackListener>) MediaPlaybackListener::pause);
    }

    /**
     * Close is forwarded through the broadcaster's resume, not as a per-listener call.
     */
    @Override
    public final void onClose() {
        this.listener.resume();
    }
}

/*
 * Receives mediation adapter events through the MediationAdapterListenerStub callbacks and relays
 * some of them to an AdCallbackInterface. Each relayed call gets a new AdSessionHandles wrapping
 * the same adBridge object. The callback names don't match the listener methods they reach, so
 * each forwarding method notes its own mapping. Events whose overrides have empty bodies are
 * dropped, and a null listener turns every forwarding method into a no-op.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.RemoteException;
import garteto.parcel.ParcelableBase;
import garteto.wrapper.AdSessionHandles;

public final class ForwardingCallback extends MediationAdapterListenerStub {
    /**
     * May be null; each forwarding method checks it before calling.
     */
    public final AdCallbackInterface listener;
    /**
     * Final and shared by every AdSessionHandles handed to the listener, so all events from one
     * instance refer to the same underlying object.
     */
    public final ParcelableBase adBridge;

    public ForwardingCallback(ParcelableBase mediationRewardedVideoAdCreator, AdCallbackInterface adCallbackAdapter) {
        this.adBridge = mediationRewardedVideoAdCreator;
        this.listener = adCallbackAdapter;
    }

    /**
     * Dropped, like the other empty overrides; the string argument is never passed on.
     */
    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onPageStarted(String adAdapterListener) throws RemoteException {
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onRetry() throws RemoteException {
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onDone() throws RemoteException {
        if (this.listener != null) {
            // onDone is reported to the listener as onAdLoaded.
            this.listener.onAdLoaded(new AdSessionHandles<>(this.adBridge));
        }
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onRewarded(RewardedConfig adErrorParcel) throws RemoteException {
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onSettings(RewardItem rewardItem) throws RemoteException {
        if (this.listener != null) {
            // The reward's type and amount are copied into a RewardedConfig and delivered through
            // the listener's onRewarded.
            this.listener.onRewarded(new AdSessionHandles<>(this.adBridge),
                new RewardedConfig(rewardItem.getType(), rewardItem.getAmount()));
        }
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onNative() throws RemoteException {
        if (this.listener != null) {
            // onNative is reported as onAdOpened.
            this.listener.onAdOpened(new AdSessionHandles<>(this.adBridge));
        }
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onLoaded() throws RemoteException {
        if (this.listener != null) {
            // onLoaded is reported as onAdImpression, not as a load event; loading is signalled by
            // onDone.
            this.listener.onAdImpression(new AdSessionHandles<>(this.adBridge));
        }
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onInit(InitInfo adCloseParcel) throws RemoteException {
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onDouble() throws RemoteException {
        if (this.listener != null) {
            // onDouble is reported as onAdLeftApplication.
            this.listener.onAdLeftApplication(new AdSessionHandles<>(this.adBridge));
        }
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onFinished() throws RemoteException {
        if (this.listener != null) {
            // onFinished is reported as onVideoStarted.
            this.listener.onVideoStarted(new AdSessionHandles<>(this.adBridge));
        }
    }

    /**
     * Errors arriving here are dropped; the listener hears of load failures only through
     * onProgress.
     */
    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onError(int i) throws RemoteException {
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onClosed() throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdClosed(new AdSessionHandles<>(this.adBridge));
        }
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onHeader() throws RemoteException {
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onRequest(String signalsParcel, String signalCollector) throws RemoteException {
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onExtras(Bundle debugSignalsComponent) throws RemoteException {
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onStart() throws RemoteException {
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onSwitch() throws RemoteException {
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onInteraction(NativeAdInteractions nativeCustomTemplateAd, String componentDispatcher) throws RemoteException {
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onProgress(int rewardedVideoAdProgress) throws RemoteException {
        if (this.listener != null) {
            // The int is passed through unchanged as the failure code, so onProgress(3) reaches
            // the listener as onAdFailedToLoad(handles, 3).
            this.listener.onAdFailedToLoad(new AdSessionHandles<>(this.adBridge), rewardedVideoAdProgress);
        }
    }

    @Override // garteto.ads.MediationAdapterListenerStub
    public final void onAbort() throws RemoteException {
    }
}

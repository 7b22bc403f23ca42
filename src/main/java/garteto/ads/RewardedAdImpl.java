/*
 * Rewarded ad exposed through RewardedAdStub. loadAd asks the loader for an ad, show displays the
 * held ad in an Activity, and the setters store callbacks in the shared RewardedListeners.
 * loadedAd is the state the other methods read. While it is null, getters return null or an empty
 * Bundle, and show reports an error. Most calls first check that they run on the main UI thread.
 */
package garteto.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

import garteto.common.ParcelWriter;
import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

public final class RewardedAdImpl extends RewardedAdStub {
    public final String adUnitId;
    @GuardedBy("this")
    public LoadedRewardedAd loadedAd;
    public final RewardedAdLoader loader;
    public final RewardedListeners listeners;
    public final StringPair pair;

    public RewardedAdImpl(String adUnitId, RewardedAdLoader loader, RewardedListeners listeners, StringPair pair) {
        this.adUnitId = adUnitId;
        this.loader = loader;
        this.listeners = listeners;
        this.pair = pair;
    }

    @Override
    public final VideoController getVideoController() {
        ParcelWriter.check("#008 Must be called on the main UI thread.");
        LoadedRewardedAd loadedAd = this.loadedAd;
        // Copying loadedAd into a local makes the null check and the read use the same object.
        return loadedAd != null ? loadedAd.videoController : null;
    }

    @Override
    public final synchronized String getMediationAdapterClassName() throws RemoteException {
        // Returns null unless both the ad and its adObject exist.
        return (this.loadedAd == null || this.loadedAd.adObject == null) ? null : this.loadedAd.adObject.adapterName;
    }

    @Override
    public final RemoteVersionInfo getVersionInfo() {
        // Version info is returned only while the VERSION_INFO_ENABLED flag is on.
        if (!AdsComponents.INSTANCE.analytics.getBoolean(ConfigKeys.VERSION_INFO_ENABLED).booleanValue()) {
            return null;
        }
        LoadedRewardedAd loadedAd = this.loadedAd;
        return loadedAd != null ? loadedAd.adObject : null;
    }

    @Override
    public final boolean isLoaded() {
        ParcelWriter.check("#008 Must be called on the main UI thread.");
        LoadedRewardedAd loadedAd = this.loadedAd;
        // An ad counts as loaded only while it exists and is not already showing.
        return loadedAd != null && !loadedAd.isShowing;
    }

    @Override
    public final synchronized void show(ObjectWrapper wrapper) throws RemoteException {
        // Delegates with shouldPlayImmersive set to false.
        show(wrapper, false);
    }

    @Override
    public final Bundle getAdMetadata() {
        ParcelWriter.check("#008 Must be called on the main UI thread.");
        LoadedRewardedAd loadedAd = this.loadedAd;
        // Without an ad, callers get an empty Bundle rather than null.
        return loadedAd != null ? loadedAd.metadata.toBundle() : new Bundle();
    }

    @Override
    public final synchronized void show(ObjectWrapper wrapper, boolean shouldPlayImmersive) throws RemoteException {
        ParcelWriter.check("#008 Must be called on the main UI thread.");
        if (this.loadedAd == null) {
            AdLog.logError("Rewarded can not be shown before loaded");
            // The failure goes to the listeners with code 2 instead of being thrown.
            this.listeners.notifyShowError(2);
            return;
        }
        // The wrapper must hold an Activity, otherwise this cast throws.
        Activity activity = (Activity) AdSessionHandles.unwrap(wrapper);
        this.loadedAd.show(shouldPlayImmersive, activity);
    }

    @Override
    public final void setFullScreenContentCallback(AdCallbackInterface3 fullScreenContentCallback) {
        ParcelWriter.check("#008 Must be called on the main UI thread.");
        this.listeners.fullScreenContentCallback.set(fullScreenContentCallback);
    }

    @Override
    public final void setAppEventListener(AppEventListener appEventListener) {
        ParcelWriter.check("#008 Must be called on the main UI thread.");
        this.listeners.appEventListener.set(appEventListener);
    }

    @Override
    public final synchronized void loadAd(AdRequestParcel3 adRequest, RewardedCallback rewardedCallback) throws RemoteException {
        ParcelWriter.check("#008 Must be called on the main UI thread.");
        this.listeners.rewardedCallback.set(rewardedCallback);
        // A load starts only when no ad is held; otherwise only the rewarded callback is replaced.
        if (this.loadedAd == null) {
            RewardedLoadListener loadListener = new RewardedLoadListener(null);
            // new_rewarded is added to the loader config's blockedKeywords before each load.
            this.loader.config.blockedKeywords.add("new_rewarded");
            this.loader.loadAd(adRequest, this.adUnitId, loadListener, new RewardedLoadCallback(this));
        }
    }

    @Override
    public final void setVideoStopper(RemoteAdSessionStopper stopper) {
        // A null stopper clears the stored one. Any other stopper is wrapped in a
        // RemoteCallRunnable tied to this ad.
        if (stopper == null) {
            this.listeners.videoStopper.set(null);
            return;
        }
        RewardedListeners rewardedListeners = this.listeners;
        RemoteCallRunnable remoteCallRunnable = new RemoteCallRunnable(this, stopper);
        rewardedListeners.videoStopper.set(remoteCallRunnable);
    }

    @Override
    public final synchronized void setServerSideVerificationOptions(ParcelableStringPair options) {
        ParcelWriter.check("#008 Must be called on the main UI thread.");
        // The first value is always copied. The second is copied only while SSV_ENABLED is on,
        // otherwise the earlier second value stays.
        this.pair.first = options.first;
        if (AdsComponents.INSTANCE.analytics.getBoolean(ConfigKeys.SSV_ENABLED).booleanValue()) {
            this.pair.second = options.second;
        }
    }

    @Override
    public final void setOnPaidEventListener(ResultCallback2 listener) {
        ParcelWriter.check("setOnPaidEventListener must be called on the main UI thread.");
        this.listeners.paidEventListener.set(listener);
    }
}

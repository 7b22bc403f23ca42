package garteto.ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The listeners a rewarded ad's publisher sets on RewardedAdImpl; each can be replaced or
 * cleared at any time.
 */
public final class RewardedListeners {
    public final AtomicReference<AdCallbackInterface3> fullScreenContentCallback = new AtomicReference<>();
    public final AtomicReference<AppEventListener> appEventListener = new AtomicReference<>();
    public final AtomicReference<RewardedCallback> rewardedCallback = new AtomicReference<>();
    public final AtomicReference<Runnable> videoStopper = new AtomicReference<>();
    public final AtomicReference<ResultCallback2> paidEventListener = new AtomicReference<>();

    /**
     * Tells the full-screen content callback, when one is set, that the ad could not be shown.
     */
    public final void notifyShowError(final int errorCode) {
        AdCallbackInterface3 callback = this.fullScreenContentCallback.get();
        if (callback == null) {
            return;
        }
        try {
            callback.onErrorCode(errorCode);
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}

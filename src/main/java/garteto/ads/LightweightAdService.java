/*
 * Placeholder ad service that never loads an ad. loadAd logs an error and posts a
 * LoadFailureRunnable to the main handler; the getters return an empty Bundle, null or false.
 * setAdListener alone keeps its argument; every other setter and lifecycle method ignores its
 * input.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public final class LightweightAdService extends LightweightAdBase {
    /**
     * Null until setAdListener is called; LoadFailureRunnable receives this service after each
     * loadAd.
     */
    public AdListener2 listener;

    @Override
    public final Bundle getExtras() throws RemoteException {
        // A new empty Bundle on every call, never null.
        return new Bundle();
    }

    @Override
    public final String getMediationAdapterName() throws RemoteException {
        return null;
    }

    @Override
    public final RemoteVersionInfo getResponseInfo() {
        return null;
    }

    @Override
    public final boolean isAdLoaded() {
        // Always false, consistent with loadAd never succeeding.
        return false;
    }

    @Override
    public final boolean isPaused() throws RemoteException {
        return false;
    }

    @Override
    public final void loadAd(SafeParcelData adRequest) throws RemoteException {
        AdLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting defers the failure until after loadAd returns and runs it on the main thread;
        // the request itself is ignored.
        MainHandler.handler.post(new LoadFailureRunnable(this));
    }

    /**
     * This and the remaining setters and lifecycle calls below are no-ops.
     */
    @Override
    public final void setAdClickListener(ObjectWrapper adClickListener) throws RemoteException {
    }

    @Override
    public final void setAdListener(AdListener2 adListener) throws RemoteException {
        listener = adListener;
    }

    @Override
    public final void setAppEventListener(ObjectWrapper appEventListener) throws RemoteException {
    }

    @Override
    public final void setCustomData(String data) {
    }

    @Override
    public final void setDebugListener(ObjectWrapper debugListener) throws RemoteException {
    }

    @Override
    public final void setImmersive(boolean immersive) throws RemoteException {
    }

    @Override
    public final void setUserId(String userId) throws RemoteException {
    }

    @Override
    public final void pause() throws RemoteException {
    }

    @Override
    public final void resume() throws RemoteException {
    }

    @Override
    public final void show() throws RemoteException {
    }

    @Override
    public final void setContentUrl(String contentUrl) throws RemoteException {
    }

    @Override
    public final void setRewardListener(ObjectWrapper onAdMetadataChangedListener) throws RemoteException {
    }

    @Override
    public final void destroy() throws RemoteException {
    }

    @Override
    public final void setVideoController(AdCallbackInterface2 videoController) throws RemoteException {
    }

    @Override
    public final void setOnPaidEventListener(StreamingResponseCallback onPaidEventListener) throws RemoteException {
    }
}

package garteto.ads;

import android.os.Bundle;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Base of the rewarded ad services that live in this process (IRewardedVideoAd).
 */
public abstract class LightweightAdBase extends BinderStub {
    public LightweightAdBase() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
    }

    public abstract Bundle getExtras() throws RemoteException;

    public abstract String getMediationAdapterName() throws RemoteException;

    public abstract RemoteVersionInfo getResponseInfo();

    public abstract boolean isAdLoaded();

    public abstract boolean isPaused() throws RemoteException;

    public abstract void loadAd(SafeParcelData adRequest) throws RemoteException;

    public abstract void setAdClickListener(ObjectWrapper adClickListener) throws RemoteException;

    public abstract void setAdListener(AdListener2 adListener) throws RemoteException;

    public abstract void setAppEventListener(ObjectWrapper appEventListener) throws RemoteException;

    public abstract void setCustomData(String data);

    public abstract void setDebugListener(ObjectWrapper debugListener) throws RemoteException;

    public abstract void setImmersive(boolean immersive) throws RemoteException;

    public abstract void setUserId(String userId) throws RemoteException;

    public abstract void pause() throws RemoteException;

    public abstract void resume() throws RemoteException;

    public abstract void show() throws RemoteException;

    public abstract void setContentUrl(String contentUrl) throws RemoteException;

    public abstract void setRewardListener(ObjectWrapper onAdMetadataChangedListener) throws RemoteException;

    public abstract void destroy() throws RemoteException;

    public abstract void setVideoController(AdCallbackInterface2 videoController) throws RemoteException;

    public abstract void setOnPaidEventListener(StreamingResponseCallback onPaidEventListener) throws RemoteException;
}

/*
 * Declares the binder interface for controlling a remote rewarded ad: identity and metadata
 * getters, loaded and playing state queries, lifecycle calls such as pause, resume, show and
 * destroy, and setters for listeners, callbacks and user data. Because it is a binder interface,
 * every method can fail with RemoteException when the remote side is unreachable.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface RewardedAdService extends IInterface {
    
    void destroy() throws RemoteException;
    
    String getAdUnitId() throws RemoteException;
    
    Bundle getExtras() throws RemoteException;
    
    RemoteVersionInfo getResponseInfo() throws RemoteException;
    
    boolean isLoaded() throws RemoteException;
    
    boolean isPlaying() throws RemoteException;
    
    void pause() throws RemoteException;
    
    void resume() throws RemoteException;
    
    /**
     * Listener setters differ in argument type: most take an ObjectWrapper, while the full-screen,
     * metadata-changed, reward and verification setters take dedicated interfaces.
     */
    void setAdMetadataListener(final ObjectWrapper adMetadataListener) throws RemoteException;
    
    void setAdUnitId(final String adUnitId) throws RemoteException;
    
    void setAppEventListener(final ObjectWrapper appEventListener) throws RemoteException;
    
    void setCustomData(final String customData) throws RemoteException;
    
    void setFullScreenContentCallback(final StreamingResponseCallback fullScreenCallback) throws RemoteException;
    
    void setImmersiveMode(final boolean immersiveModeEnabled) throws RemoteException;
    
    void setOnAdFailedListener(final ObjectWrapper onAdFailedListener) throws RemoteException;
    
    void setOnAdMetadataChangedListener(final AdListener2 onAdMetadataChangedListener) throws RemoteException;
    
    void setOnPaidEventListener(final ObjectWrapper onPaidEventListener) throws RemoteException;
    
    void setOnUserEarnedRewardListener(final SafeParcelData onUserEarnedRewardListener) throws RemoteException;
    
    void setServerSideVerificationOptions(final AdCallbackInterface2 options) throws RemoteException;
    
    void setUserId(final String userId) throws RemoteException;
    
    void show() throws RemoteException;
}

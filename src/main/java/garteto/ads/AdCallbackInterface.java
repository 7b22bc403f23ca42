package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface, so every call may cross a process boundary and can fail with RemoteException.
 * Every method except onAdMetadata takes an ObjectWrapper as its first argument.
 */
public interface AdCallbackInterface extends IInterface
{
    void onAdLoaded(final ObjectWrapper p0) throws RemoteException;
    
    void onAdFailedToLoad(final ObjectWrapper p0, final int p1) throws RemoteException;
    
    void onAdOpened(final ObjectWrapper p0) throws RemoteException;
    
    void onRewarded(final ObjectWrapper p0, final RewardedConfig p1) throws RemoteException;
    
    void onAdClosed(final ObjectWrapper p0) throws RemoteException;
    
    void onVideoStarted(final ObjectWrapper p0) throws RemoteException;
    
    void onVideoEnded(final ObjectWrapper p0) throws RemoteException;
    
    void onAdLeftApplication(final ObjectWrapper p0) throws RemoteException;
    
    void onAdFailedToShow(final ObjectWrapper p0, final int p1) throws RemoteException;
    
    void onAdMetadata(final Bundle p0) throws RemoteException;
    
    void onAdImpression(final ObjectWrapper p0) throws RemoteException;
    
    void onAdClicked(final ObjectWrapper p0) throws RemoteException;
}

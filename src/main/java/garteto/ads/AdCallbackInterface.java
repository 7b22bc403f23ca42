package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface, so every call may cross a process boundary and can fail with RemoteException.
 * Every method except setExtras takes an ObjectWrapper as its first argument.
 */
public interface AdCallbackInterface extends IInterface
{
    void pause(final ObjectWrapper p0) throws RemoteException;
    
    void resume(final ObjectWrapper p0) throws RemoteException;
    
    void destroy(final ObjectWrapper p0) throws RemoteException;
    
    void loadRewardedAd(final ObjectWrapper p0, final RewardedConfig p1) throws RemoteException;
    
    void show(final ObjectWrapper p0) throws RemoteException;
    
    void initialize(final ObjectWrapper p0) throws RemoteException;
    
    void setImmersive(final ObjectWrapper p0) throws RemoteException;
    
    void setOrientation(final ObjectWrapper p0, final int p1) throws RemoteException;
    
    void setVolume(final ObjectWrapper p0, final int p1) throws RemoteException;
    
    void setExtras(final Bundle p0) throws RemoteException;
    
    void onStarted(final ObjectWrapper p0) throws RemoteException;
    
    void onStopped(final ObjectWrapper p0) throws RemoteException;
}

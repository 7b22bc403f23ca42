package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the ad manager behind an ad view: its ad unit and size, the loaded ad's
 * response and video controller, and the listeners of its app events and clicks.
 */
public interface RemoteAdManager extends IInterface {
    AdSize2 getAdSize() throws RemoteException;

    void setAdSize(AdSize2 adSize) throws RemoteException;

    String getAdUnitId() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    RemoteVersionInfo getResponseInfo() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    void setAppEventListener(IStringPairCallback listener) throws RemoteException;

    void setClickListener(AdClickCallback listener) throws RemoteException;
}

package garteto.ads;

import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * A mediation adapter as the ad loader drives it: initialized, loaded and shown, with its view and
 * video controller.
 */
public interface ViewDelegate {
    ObjectWrapper getRawView() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    boolean isInitialized() throws RemoteException;

    void initialize(ObjectWrapper context, AdRequestParcel3 request, String adUnitId, AdCallbackInterface listener, String serverParameters) throws RemoteException;

    void loadAd(AdRequestParcel3 request, String adUnitId) throws RemoteException;

    void showAd(ObjectWrapper context) throws RemoteException;

    void showInterstitial() throws RemoteException;

    void showVideo() throws RemoteException;

    VideoController getVideoController() throws RemoteException;
}

package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of an ad loader (IAdLoader), built by an ad loader builder: onAdLoaded loads
 * one request, onAdFailed loads one with a count; what comes of it goes to the builder's
 * listeners.
 */
public interface IAdResponseListener extends IInterface {
    void onAdLoaded(AdRequestParcel3 request) throws RemoteException;

    String getAdapterName() throws RemoteException;

    boolean isReady() throws RemoteException;

    String getDescription() throws RemoteException;

    void onAdFailed(AdRequestParcel3 request, int count) throws RemoteException;
}

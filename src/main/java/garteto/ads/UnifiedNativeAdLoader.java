/*
 * Binder interface for an ad load request that takes request info and a wrapped object; the call
 * can throw RemoteException.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface UnifiedNativeAdLoader extends IInterface {
    void loadAd(AdRequestInfo adRequestInfo, ObjectWrapper objectWrapper) throws RemoteException;
}

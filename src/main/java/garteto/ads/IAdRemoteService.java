package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface of the Open Measurement service: it starts, creates ad sessions for web
 * views, tracks their views and ends them (the codes are OmidServiceProxy's).
 */
public interface IAdRemoteService extends IInterface {
    boolean isInitialized(ObjectWrapper context) throws RemoteException;

    void onAdDisplayed(ObjectWrapper session) throws RemoteException;

    void addTrackedView(ObjectWrapper session, ObjectWrapper view) throws RemoteException;

    String getAdapterVersion() throws RemoteException;

    void onDestroy(ObjectWrapper session) throws RemoteException;

    void registerView(ObjectWrapper session, ObjectWrapper view) throws RemoteException;

    ObjectWrapper createAdView(String version, ObjectWrapper webView, String customReferenceData, String impressionOwner,
            String altImpressionOwner, String partnerName) throws RemoteException;
}

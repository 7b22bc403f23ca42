package garteto.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface of an ad overlay: the activity that shows an ad hands it its lifecycle
 * (codes 1 to 13, as AdOverlayStub dispatches them).
 */
public interface AdOverlay extends IInterface {
    void onCreate(Bundle savedInstanceState) throws RemoteException;

    void onStart() throws RemoteException;

    void onRestart() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onBackPressed() throws RemoteException;

    void onUserLeaveHint() throws RemoteException;

    boolean isBackAllowed() throws RemoteException;

    void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException;

    void attachView(ObjectWrapper view) throws RemoteException;
}

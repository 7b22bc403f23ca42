package garteto.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder proxy of an ad overlay: each lifecycle call goes out under the code AdOverlayStub
 * dispatches it from.
 */
public final class AdOverlayProxy extends RemoteProxy implements AdOverlay {
    public AdOverlayProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBundle(data, savedInstanceState);
        transactVoid(1, data);
    }

    @Override
    public final void onStart() throws RemoteException {
        transactVoid(2, obtainParcel());
    }

    @Override
    public final void onRestart() throws RemoteException {
        transactVoid(3, obtainParcel());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactVoid(4, obtainParcel());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactVoid(5, obtainParcel());
    }

    /**
     * The remote side fills the bundle; its answer is copied back into outState.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBundle(data, outState);
        Parcel reply = transact(6, data);
        if (reply.readInt() != 0 && outState != null) {
            outState.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onStop() throws RemoteException {
        transactVoid(7, obtainParcel());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactVoid(8, obtainParcel());
    }

    @Override
    public final void onBackPressed() throws RemoteException {
        transactVoid(9, obtainParcel());
    }

    @Override
    public final void onUserLeaveHint() throws RemoteException {
        transactVoid(10, obtainParcel());
    }

    @Override
    public final boolean isBackAllowed() throws RemoteException {
        Parcel reply = transact(11, obtainParcel());
        boolean allowed = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return allowed;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(requestCode);
        data.writeInt(resultCode);
        ParcelUtils.writeParcelable(data, intent);
        transactVoid(12, data);
    }

    @Override
    public final void attachView(ObjectWrapper view) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeObjectWrapper(data, view);
        transactVoid(13, data);
    }
}

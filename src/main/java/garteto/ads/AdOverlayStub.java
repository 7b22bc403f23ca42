/*
 * Receives remote calls for an ad overlay and dispatches them to the abstract lifecycle methods of
 * AdOverlay, while asInterface gives callers either a direct reference or a binder proxy. A
 * transaction code selects the method, arguments are read from data in a fixed order, and reply
 * gets a no-exception marker plus any result. Most codes return nothing; code 6 sends back a
 * Bundle and code 11 a boolean.
 */
package garteto.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public abstract class AdOverlayStub extends BinderStub implements AdOverlay {
    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    /**
     * A binder from this process returns the local AdOverlay itself, so calls skip marshalling; a
     * remote binder is wrapped in AdOverlayProxy, and null yields null.
     */
    public static AdOverlay asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        if (queryLocalInterface instanceof AdOverlay) {
            return (AdOverlay) queryLocalInterface;
        }
        return new AdOverlayProxy(binder);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean allowed;
        boolean isBackAllowed;
        switch (code) {
            case 1:
                onCreate(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 2:
                onStart();
                reply.writeNoException();
                return true;
            case 3:
                onRestart();
                reply.writeNoException();
                return true;
            case 4:
                onResume();
                reply.writeNoException();
                return true;
            case 5:
                onPause();
                reply.writeNoException();
                return true;
            case 6:
                // The same Bundle given to onSaveInstanceState is written back after the marker,
                // so state the implementation adds to it reaches the caller.
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                onSaveInstanceState(bundle);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, bundle);
                return true;
            case 7:
                onStop();
                reply.writeNoException();
                return true;
            case 8:
                onDestroy();
                reply.writeNoException();
                return true;
            case 9:
                onBackPressed();
                reply.writeNoException();
                return true;
            case 10:
                onUserLeaveHint();
                reply.writeNoException();
                return true;
            // Only this case breaks out of the switch; its boolean is written after the switch,
            // following the no-exception marker.
            case 11:
                isBackAllowed = isBackAllowed();
                reply.writeNoException();
                allowed = isBackAllowed;
                break;
            case 12:
                // Two ints and then an Intent are read in call order, so the sender must write
                // them in that same order.
                onActivityResult(data.readInt(), data.readInt(), ParcelUtils.readParcelable(data, Intent.CREATOR));
                reply.writeNoException();
                return true;
            case 13:
                attachView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            // Unknown codes return false, reporting the transaction as not handled.
            default:
                return false;
        }
        ParcelUtils.writeBoolean(reply, allowed);
        return true;
    }
}

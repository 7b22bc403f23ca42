/*
 * Receiving side of the view-holder delegate interface. Incoming codes 1, 2 and 3 become
 * onAdLoaded, onVideoEnd and onImageLoaded calls on the subclass. For codes 1 and 3 the strong
 * binder argument is first turned back into an ObjectWrapper.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public abstract class NativeAdViewHolderDelegateStub extends BinderStub implements AdCallbacks
{
    public NativeAdViewHolderDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }
    
    /**
     * Returns null for a null binder and a local AdCallbacks as is; any other binder is wrapped in
     * a NativeAdViewHolderProxy.
     */
    public static AdCallbacks asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
        if (queryLocalInterface instanceof AdCallbacks) {
            return (AdCallbacks)queryLocalInterface;
        }
        return new NativeAdViewHolderProxy(binder);
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        switch (n) {
            // Unknown codes return false before any reply header is written.
            default: {
                return false;
            }
            case 3: {
                this.onImageLoaded(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            }
            case 2: {
                this.onVideoEnd();
                break;
            }
            case 1: {
                this.onAdLoaded(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            }
        }
        // Each handled code writes only the no-exception header, since none of the three callbacks
        // returns data.
        parcel2.writeNoException();
        return true;
    }
}

/*
 * Binder stub for the unified native ad loaded listener. asInterface turns a binder into a
 * ClickListener for callers. dispatchTransaction handles incoming calls: transaction 1 unmarshals
 * a native ad binder and passes it to onClick, which subclasses supply.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnifiedNativeAdLoadedListenerStub extends BinderStub implements ClickListener {
    public UnifiedNativeAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    /**
     * When the binder lives in this process, the local object is returned directly; otherwise it
     * is wrapped in a ClickListenerProxy. A null binder yields null.
     */
    public static ClickListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        if (queryLocalInterface instanceof ClickListener) {
            return (ClickListener) queryLocalInterface;
        }
        return new ClickListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only code 1 is handled here; every other code returns false to signal it was not
        // handled.
        if (i == 1) {
            IBinder readStrongBinder = parcel.readStrongBinder();
            // If the parcel carries a null binder, onClick receives null.
            NativeAdInterface nativeAdInterface = null;
            if (readStrongBinder != null) {
                // Uses the in-process implementation when there is one and builds a NativeAdProxy
                // otherwise.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
                if (queryLocalInterface instanceof NativeAdInterface) {
                    nativeAdInterface = (NativeAdInterface) queryLocalInterface;
                } else {
                    nativeAdInterface = new NativeAdProxy(readStrongBinder);
                }
            }
            onClick(nativeAdInterface);
            // Writes the no-exception marker that the calling side reads from the reply before its
            // result.
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}

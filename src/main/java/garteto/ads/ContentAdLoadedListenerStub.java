/*
 * Receiving end of the content-ad-loaded callback. asInterface turns a binder into a
 * NativeAdCallback for callers. dispatchTransaction unpacks transaction code 1 into an onAdLoaded
 * call with a NativeContentAd. That ad is the local object when it lives in this process,
 * otherwise a NativeContentAdProxy, and null when no binder was sent.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ContentAdLoadedListenerStub extends BinderStub implements NativeAdCallback
{
    public ContentAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }
    
    /**
     * Returns null for a null binder and a NativeAdCallback from the same process directly; any
     * other binder is wrapped in a NativeAdCallbackProxy.
     */
    public static NativeAdCallback asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        if (queryLocalInterface instanceof NativeAdCallback) {
            return (NativeAdCallback)queryLocalInterface;
        }
        return new NativeAdCallbackProxy(binder);
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Only code 1 is handled; any other code returns false and writes nothing to either
        // parcel.
        if (n == 1) {
            final IBinder strongBinder = parcel.readStrongBinder();
            NativeContentAd asInterface;
            if (strongBinder == null) {
                asInterface = null;
            }
            else {
                final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
                if (queryLocalInterface instanceof NativeContentAd) {
                    asInterface = (NativeContentAd)queryLocalInterface;
                }
                else {
                    asInterface = new NativeContentAdProxy(strongBinder);
                }
            }
            this.onAdLoaded(asInterface);
            // The reply carries only the no-exception header and no payload.
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}

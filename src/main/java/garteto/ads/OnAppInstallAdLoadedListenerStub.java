/*
 * Handles incoming binder calls for the app install ad loaded listener. Only code 1 is handled.
 * The binder read from the request is turned into an app install ad and passed to
 * onContentAdLoaded. asInterface converts a listener binder into a local object or a proxy.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnAppInstallAdLoadedListenerStub extends BinderStub implements ContentAdLoadedListener {
    public OnAppInstallAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        // The ad binder is resolved inline: a null binder gives null, a local NativeAdDetails is
        // used directly, and anything else is wrapped in NativeAppInstallAdProxy.
        IBinder iBinder = parcel.readStrongBinder();
        NativeAdDetails appInstallAd;
        if (iBinder == null) {
            appInstallAd = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            appInstallAd = queryLocalInterface instanceof NativeAdDetails ? (NativeAdDetails) queryLocalInterface : new NativeAppInstallAdProxy(iBinder);
        }
        onContentAdLoaded(appInstallAd);
        parcel2.writeNoException();
        return true;
    }

    public static ContentAdLoadedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder gives a null listener.
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        if (queryLocalInterface instanceof ContentAdLoadedListener) {
            return (ContentAdLoadedListener) queryLocalInterface;
        }
        // No local implementation was found under the descriptor, so calls go through a proxy.
        return new OnAppInstallAdLoadedListenerProxy(iBinder);
    }
}

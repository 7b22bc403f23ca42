/*
 * Handles incoming binder calls for the custom template ad loaded listener. dispatchTransaction
 * accepts only code 1. It turns the binder read from the request into a template ad and hands it
 * to the subclass's onCustomTemplateAdLoaded. asInterface returns the local listener when the
 * binder belongs to this process and a proxy otherwise.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomTemplateAdLoadedListenerStub extends BinderStub implements OnCustomTemplateAdLoaded {
    public CustomTemplateAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Returning false marks every code other than 1 as not handled here.
        if (i != 1) {
            return false;
        }
        onCustomTemplateAdLoaded(NativeCustomTemplateAdStub.asInterface(parcel.readStrongBinder()));
        // The no-exception header is written only after the callback returns normally.
        parcel2.writeNoException();
        return true;
    }

    public static OnCustomTemplateAdLoaded asInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder gives a null listener rather than a proxy.
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        if (queryLocalInterface instanceof OnCustomTemplateAdLoaded) {
            return (OnCustomTemplateAdLoaded) queryLocalInterface;
        }
        return new CustomTemplateAdLoadedListenerProxy(iBinder);
    }
}

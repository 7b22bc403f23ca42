/*
 * Receives the custom-rendered-ad-loaded callback over Binder and passes it to a local
 * CustomRenderedAdLoadedCallback. Incoming transaction 1 carries an ICustomRenderedAd binder. It
 * is turned into a local object or a CustomRenderedAdProxy, then wrapped in an AdRequestHolder for
 * the listener. asInterface makes the same local-or-proxy choice for callers that hold a listener
 * binder.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import garteto.customrendered.CustomRenderedAdLoadedCallback;

public final class CustomRenderedAdLoadedStub extends BinderStub implements OnCustomRenderedAdLoadedListener
{
    public final CustomRenderedAdLoadedCallback listener;
    
    public CustomRenderedAdLoadedStub(final CustomRenderedAdLoadedCallback listener) {
        super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        this.listener = listener;
    }
    
    /**
     * Returns null for a null binder. A binder whose local interface is already an
     * OnCustomRenderedAdLoadedListener is returned as is; any other binder gets a
     * CustomRenderedAdLoadedProxy.
     */
    public static OnCustomRenderedAdLoadedListener asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        if (queryLocalInterface instanceof OnCustomRenderedAdLoadedListener) {
            return (OnCustomRenderedAdLoadedListener)queryLocalInterface;
        }
        return new CustomRenderedAdLoadedProxy(binder);
    }
    
    @Override
    public final void onAdLoaded(final CustomTemplateAdListener customTemplateAdListener) {
        this.listener.onCustomRenderedAdLoaded(new AdRequestHolder(customTemplateAdListener));
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Only code 1 is handled; any other code returns false and is reported as unhandled.
        if (n == 1) {
            final IBinder strongBinder = parcel.readStrongBinder();
            Object o;
            // A null binder in the parcel still reaches onAdLoaded, so AdRequestHolder is built
            // around null.
            if (strongBinder == null) {
                o = null;
            }
            else {
                final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
                if (queryLocalInterface instanceof CustomTemplateAdListener) {
                    o = (CustomTemplateAdListener)queryLocalInterface;
                }
                else {
                    o = new CustomRenderedAdProxy(strongBinder);
                }
            }
            this.onAdLoaded((CustomTemplateAdListener)o);
            // The no-exception marker is written only after the listener returns, so the reply
            // follows delivery.
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}

/*
 * Entry point for the in-app purchase listener interface: asInterface turns an IBinder into an
 * IAdStub, either the same-process object or a remote proxy.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class InAppPurchaseListenerStub extends BinderStub
    implements IAdStub
{

    protected InAppPurchaseListenerStub()
    {
        // Passes null to BinderStub instead of a descriptor string.
        super(null);
    }

    public static IAdStub asInterface(IBinder ibinder)
    {
        // A null binder gives null; an IAdStub found by queryLocalInterface is returned directly,
        // otherwise the binder is wrapped in an InAppPurchaseListenerProxy.
        if (ibinder == null)
        {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
        if ((iinterface instanceof IAdStub))
        {
            return (IAdStub)iinterface;
        } else
        {
            return new InAppPurchaseListenerProxy(ibinder);
        }
    }
}

/*
 * Binder stub whose asInterface turns an IBinder into a PurchaseListener. A same-process object
 * matching the descriptor is returned directly, any other binder is wrapped in a
 * PurchaseListenerProxy, and a null binder gives null.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class PurchaseListenerStub extends BinderStub implements PurchaseListener {
    public static PurchaseListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iface = binder.queryLocalInterface(
                    "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
            return iface instanceof PurchaseListener ? (PurchaseListener) iface : new PurchaseListenerProxy(binder);
        }
    }

    protected PurchaseListenerStub() {
        super(null);
    }
}

package garteto.ads;

import android.os.IBinder;

/**
 * Binder proxy of a Play Store purchase listener; the interface has no call of its own.
 */
public final class PurchaseListenerProxy extends RemoteProxy implements PurchaseListener {
    public PurchaseListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    }
}

package garteto.ads;

import android.os.IBinder;

/**
 * Binder proxy of an in-app purchase listener; the interface has no call of its own.
 */
public final class InAppPurchaseListenerProxy extends RemoteProxy implements IAdStub {
    public InAppPurchaseListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
    }
}

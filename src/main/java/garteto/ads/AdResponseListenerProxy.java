/*
 * Client-side Binder proxy bound to the ad response listener interface descriptor; it adds no
 * calls of its own.
 */
package garteto.ads;

import android.os.IBinder;

public final class AdResponseListenerProxy extends RemoteProxy
    implements AdsRemoteInterface
{

    public AdResponseListenerProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.ads.internal.request.IAdResponseListener");
    }
}

/*
 * Factory for the native ad view holder delegate creator: the superclass gets the implementation
 * class name, and createInterface turns a returned IBinder into a usable interface.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeAdViewHolderDelegateCreator extends garteto.dynamic.BinderFactory
{

    public NativeAdViewHolderDelegateCreator()
    {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override
    public final Object createInterface(IBinder ibinder)
    {
        // A null binder yields null; an in-process EmptyRemoteInterface is returned as is,
        // anything else is wrapped in an EmptyRemoteProxy.
        if (ibinder == null)
            return null;
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
        if (iinterface instanceof EmptyRemoteInterface)
            return (EmptyRemoteInterface)iinterface;
        else
            return new EmptyRemoteProxy(ibinder);
    }
}

/*
 * Binder factory registered under the view-delegate creator's class name. createInterface converts
 * the raw binder it is given into an interface object.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;

import garteto.dynamic.BinderFactory;

public final class NativeAdViewDelegateCreatorBinder extends BinderFactory
{
    public NativeAdViewDelegateCreatorBinder() {
        super("com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl");
    }
    
    @Override
    public final Object createInterface(final IBinder binder) {
        // Returns null for a null binder and a local AdLoaderInterface directly; any other binder
        // is wrapped in NativeAdViewDelegateCreatorProxy.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        if (queryLocalInterface instanceof AdLoaderInterface) {
            return (AdLoaderInterface)queryLocalInterface;
        }
        return new NativeAdViewDelegateCreatorProxy(binder);
    }
}

/*
 * Converts a binder into a UnifiedNativeAdLoader: null stays null, an in-process implementation is
 * returned as is, and anything else is wrapped in UnifiedNativeAdLoaderProxy.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OnPublisherAdViewLoadedListenerStub extends BinderStub implements UnifiedNativeAdLoader {
    public static UnifiedNativeAdLoader asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        if (queryLocalInterface instanceof UnifiedNativeAdLoader) {
            return (UnifiedNativeAdLoader) queryLocalInterface;
        }
        return new UnifiedNativeAdLoaderProxy(iBinder);
    }

    /**
     * Subclasses pass the same listener descriptor to BinderStub.
     */
    protected OnPublisherAdViewLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }
}

/*
 * Passes an image scale type to the finally_ method on the wrapped ad view's for_ delegate,
 * wrapped in AdSessionHandles. The view must be non-null.
 */
package garteto.nativeads;

import android.os.RemoteException;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import garteto.ads.AdLog;
import garteto.ads.MarkerInterface;
import garteto.wrapper.AdSessionHandles;

public final class ScaleTypeBridge implements MarkerInterface
{

    public final void setImageScaleType(ImageView.ScaleType scaletype)
    {
        if (adView == null) {
            // A missing view raises a NullPointerException before the scale type is looked at.
            throw null;
        }
        // A null scale type is silently ignored and nothing reaches the delegate.
        if (scaletype != null)
        {
            try
            {
                adView.for_.finally_(new AdSessionHandles<>(scaletype));
            }
            catch (RemoteException remoteexception)
            {
                AdLog.logFailure("Unable to call setMediaViewImageScaleType on delegate", remoteexception);
                return;
            }
        }
    }

    public ScaleTypeBridge(UnifiedNativeAdView unifiednativeadview)
    {
        adView = unifiednativeadview;
    }

    public final UnifiedNativeAdView adView;
}

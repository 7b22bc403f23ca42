/*
 * Sends media content from the caller to the do__3 method on the wrapped ad view's for_ delegate.
 * The view is fixed at construction, and each call needs it to be non-null. Delegate failures are
 * logged and not rethrown.
 */
package garteto.nativeads;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import garteto.media.MediaContentSource;
import garteto.ads.AdLog;
import garteto.ads.ValueHolder;

public final class MediaContentHolder
{

    /**
     * Only a ValueHolder or null reaches the delegate; any other source is logged and
     * ignored.
     */
    public final void setMediaContent(MediaContentSource mediaContentSource)
    {
        UnifiedNativeAdView unifiednativeadview = adView;
        if (unifiednativeadview == null)
        {
            // Throwing null raises a NullPointerException, so a holder built without a view fails
            // before it reaches the delegate.
            throw null;
        }
        try
        {
            if (mediaContentSource instanceof ValueHolder)
            {
                unifiednativeadview.for_.do__3(((ValueHolder)mediaContentSource).value);
            } else if (mediaContentSource == null)
            {
                unifiednativeadview.for_.do__3(null);
            } else
            {
                AdLog.logMessage("Use MediaContent provided by UnifiedNativeAd.getMediaContent");
            }
        }
        catch (RemoteException remoteexception)
        {
            AdLog.logFailure("Unable to call setMediaContent on delegate", remoteexception);
        }
    }

    public MediaContentHolder(UnifiedNativeAdView unifiednativeadview)
    {
        adView = unifiednativeadview;
    }

    public final UnifiedNativeAdView adView;
}

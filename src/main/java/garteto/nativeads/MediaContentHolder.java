package garteto.nativeads;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import garteto.adformats.MediaContentSource;
import garteto.ads.AdLog;
import garteto.adinternal.MediaContentImpl;

public final class MediaContentHolder
{

    /**
     * Only a MediaContentImpl or null reaches the delegate; any other source is logged and
     * ignored.
     */
    public final void setMediaContent(MediaContentSource mediaContentSource)
    {
        UnifiedNativeAdView unifiednativeadview = adView;
        if (unifiednativeadview == null)
        {
            throw null;
        }
        try
        {
            if (mediaContentSource instanceof MediaContentImpl)
            {
                unifiednativeadview.for_.do__3(((MediaContentImpl)mediaContentSource).delegate);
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

package garteto.admob;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import garteto.ads.AdEventAdapter;
import garteto.ads.AdLog;
import garteto.ads.AdSize2;
import garteto.ads.AdapterBase;
import garteto.ads.AdapterCreatorImpl;
import garteto.ads.AdsComponents;
import garteto.ads.BannerAdTask;
import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

/**
 * A banner ad view. The first load builds the SDK's ad manager for it through BannerAdTask and
 * adds the manager's ad view as this view's child; every later call goes to that manager, and a
 * RemoteException from it is logged.
 */
public final class BannerAdView extends FrameLayout {
    public final AdapterCreatorImpl adapterCreator = new AdapterCreatorImpl();
    public AdListener adListener;
    public AdLoaderOptions adSize;
    public String adUnitId;
    public AdapterBase adManager;

    public BannerAdView(Activity activity) {
        super(activity);
    }

    /**
     * Write-once, as is the ad size.
     */
    public final void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    public final void setAdSize(AdLoaderOptions adSize) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        this.adSize = adSize;
        requestLayout();
    }

    public final void setAdListener(AdListener adListener) {
        try {
            this.adListener = adListener;
            if (this.adManager != null) {
                this.adManager.setAdListener(adListener != null ? new AdEventAdapter(adListener) : null);
            }
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }

    /**
     * Builds the ad manager on the first call from the size and ad unit ID, both of which must be
     * set by then; then loads the request on it.
     */
    public final void loadAd(AdRequest adRequest) {
        try {
            if (this.adManager == null) {
                if (this.adSize == null || this.adUnitId == null) {
                    throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
                }
                this.adManager = (AdapterBase) new BannerAdTask(AdsComponents.INSTANCE.registry, getContext(),
                        new AdSize2(getContext(), this.adSize), this.adUnitId, this.adapterCreator).build(getContext(), false);
                if (this.adListener != null) {
                    this.adManager.setAdListener(new AdEventAdapter(this.adListener));
                }
                // The manager hands its ad view over wrapped; a manager with no view gives null.
                ObjectWrapper adFrame = this.adManager.getAdOptions();
                if (adFrame != null) {
                    addView((View) AdSessionHandles.unwrap(adFrame));
                }
            }
            this.adManager.loadAd(adRequest.toParcel(getContext()));
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }

    public final void destroy() {
        try {
            if (this.adManager != null) {
                this.adManager.destroy();
            }
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }
}

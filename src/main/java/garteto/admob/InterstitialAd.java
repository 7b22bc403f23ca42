package garteto.admob;

import android.content.Context;
import android.os.RemoteException;

import garteto.ads.AdEventAdapter;
import garteto.ads.AdLog;
import garteto.ads.AdSize2;
import garteto.ads.AdapterBase;
import garteto.ads.AdapterCreatorImpl;
import garteto.ads.AdsComponents;
import garteto.ads.InterstitialAdTask;

/**
 * A full-screen ad. The first load builds the SDK's ad manager for it through
 * InterstitialAdTask; every later call goes to that manager, and a RemoteException from it is
 * logged.
 */
public final class InterstitialAd {
    public final Context context;
    public final AdapterCreatorImpl adapterCreator = new AdapterCreatorImpl();
    public AdListener adListener;
    public String adUnitId;
    public AdapterBase adManager;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Write-once, like the ad unit ID of a banner.
     */
    public final void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        this.adUnitId = adUnitId;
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

    public final boolean isLoaded() {
        try {
            return this.adManager != null && this.adManager.isReady();
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
            return false;
        }
    }

    /**
     * The manager reports a load in flight through isInitialized.
     */
    public final boolean isLoading() {
        try {
            return this.adManager != null && this.adManager.isInitialized();
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
            return false;
        }
    }

    /**
     * Builds the ad manager on the first call, with the interstitial size, and hands it the
     * listener set so far; then loads the request on it.
     */
    public final void loadAd(AdRequest adRequest) {
        try {
            if (this.adManager == null) {
                if (this.adUnitId == null) {
                    checkManager("loadAd");
                }
                this.adManager = (AdapterBase) new InterstitialAdTask(AdsComponents.INSTANCE.registry, this.context,
                        new AdSize2(), this.adUnitId, this.adapterCreator).build(this.context, false);
                if (this.adListener != null) {
                    this.adManager.setAdListener(new AdEventAdapter(this.adListener));
                }
            }
            this.adManager.loadAd(adRequest.toParcel(this.context));
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }

    public final void show() {
        try {
            checkManager("show");
            this.adManager.showInterstitial();
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }

    /**
     * Throws when no load has built the manager yet.
     */
    private void checkManager(String method) {
        if (this.adManager == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before " + method + " is called.");
        }
    }
}

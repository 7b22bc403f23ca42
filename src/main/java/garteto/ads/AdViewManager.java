/*
 * Keeps the local settings of an ad view (sizes, unit id, listeners, video controller) and mirrors
 * them onto the remote ad manager held in adApi whenever one is present. Getters ask the remote
 * side first and fall back to the locally stored value or to null. Every remote call catches
 * RemoteException, logs it with the same message and carries on, so a failed binder call never
 * reaches the caller. Setters store the value locally before pushing it, so the value stays
 * available here even when adApi is null or the push fails.
 */
package garteto.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

import garteto.adlisteners.PaidEventListener;
import garteto.admob.AdListener;
import garteto.admob.AdLoaderOptions;
import garteto.admob.AdRequestConfig;
import garteto.adsapi.ResponseInfo;
import garteto.adapi.PlaybackOptions;

public final class AdViewManager {
    public AdConfig adConfig;
    public AdEventListener appEventListener;
    public PaidEventListener onPaidEventListener;
    public PlaybackOptions videoOptions;
    public String adUnitId;
    public Completable2 videoController;
    public AdListener adListener;
    /**
     * Sizes last passed to setAdSizes. getAdSize falls back to the first entry when the remote
     * side gives no size.
     */
    public AdLoaderOptions[] adSizes;
    public boolean isLoading;
    public final MeasureLock measureLock = new MeasureLock();
    public final AdRequestConfig pendingLoad = new AdRequestConfig();
    public final ForwardingAdListener refresher = new ForwardingAdListener(this);
    public ViewGroup parentView;
    /**
     * Set to null by the constructor. While it is null, every method here works from the local
     * fields only.
     */
    public RemoteAdManager adApi;
    /**
     * Passed to buildAdRequest, where only the value 1 marks the request as inline.
     */
    public int adType;

    public AdViewManager(ViewGroup parentView, int adType) {
        this.parentView = parentView;
        this.adApi = null;
        new AtomicBoolean(false);
        this.adType = adType;
    }

    public final AdLoaderOptions getAdSize() {
        try {
            if (this.adApi != null) {
                AdSize2 adSize = this.adApi.getAdSize();
                if (adSize != null) {
                    return new AdLoaderOptions(adSize.width, adSize.height, adSize.sizeString);
                }
            }
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }

        // Example: with no remote size and adSizes {A, B}, the result is A. If setAdSizes was
        // never called, the result is null.
        return this.adSizes != null ? this.adSizes[0] : null;
    }

    public final String getMediationAdapterClassName() {
        try {
            if (this.adApi != null) {
                return this.adApi.getMediationAdapterClassName();
            }
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }

        return null;
    }

    public final String getAdUnitId() {
        // The first non-null id fetched from the remote side is cached in adUnitId, so later calls
        // skip the remote call. Once an id is cached, setAdUnitId throws.
        if (this.adUnitId == null && this.adApi != null) {
            try {
                this.adUnitId = this.adApi.getAdUnitId();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            }
        }

        return this.adUnitId;
    }

    public final ResponseInfo getAdInfo() {
        ResponseInfo adInfo = null;

        RemoteVersionInfo remoteInfo;
        try {
            if (this.adApi != null) {
                remoteInfo = this.adApi.getResponseInfo();
            } else {
                remoteInfo = null;
            }
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
            remoteInfo = null;
        }

        // A null adApi and a failed remote call both leave remoteInfo null, so the method returns
        // null rather than a ResponseInfo wrapping nothing.
        if (remoteInfo != null) {
            adInfo = new ResponseInfo(remoteInfo);
        }

        return adInfo;
    }

    public final VideoController getVideoController() {
        if (this.adApi != null) {
            try {
                return this.adApi.getVideoController();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            }
        }

        return null;
    }

    public final void setVideoController(Completable2 videoController) {
        try {
            this.videoController = videoController;
            if (this.adApi != null) {
                // The controller is wrapped in a ClickListenerStub before it is handed over as the
                // remote click listener. Passing null clears the remote listener.
                this.adApi.setClickListener(videoController == null ? null : new ClickListenerStub(videoController));
            }
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }

    }

    public final void setAdSizes(AdLoaderOptions... adSizes) {
        this.adSizes = adSizes;

        try {
            if (this.adApi != null) {
                this.adApi.setAdSize(buildAdRequest(this.parentView.getContext(), this.adSizes, this.adType));
            }
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }

        // This runs outside the try, so the parent view is asked for a new layout pass even when
        // adApi is null or the remote call failed.
        this.parentView.requestLayout();
    }

    public final void setAdUnitId(String adUnitId) {
        // Write-once rule: any non-null value already stored, whether set here or cached by
        // getAdUnitId, makes a second call throw IllegalStateException. Setting null leaves the
        // field open for a later call.
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        } else {
            this.adUnitId = adUnitId;
        }
    }

    public final void setAppEventListener(AdEventListener listener) {
        try {
            this.appEventListener = listener;
            if (this.adApi != null) {
                // A null listener clears the remote listener. Otherwise the listener is wrapped in
                // an AppEventListenerWrapper.
                this.adApi.setAppEventListener(listener != null ? new AppEventListenerWrapper(listener) : null);
            }
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }

    }

    // An invalid size anywhere in the list yields the invalid request size.
    public static AdSize2 buildAdRequest(Context context, AdLoaderOptions[] adSizes, int adType) {
        for (AdLoaderOptions anAdSize : adSizes) {
            if (anAdSize.equals(AdLoaderOptions.INVALID)) {
                return AdSize2.createInvalid();
            }
        }

        // Example: sizes {A, B} with adType 1 give a request whose isInline is true. Any other
        // adType gives false.
        AdSize2 request = new AdSize2(context, adSizes);
        final boolean isInline = adType == 1;
        request.isInline = isInline;
        return request;
    }
}

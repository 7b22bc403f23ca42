// Stand-in for Play services' UnifiedNativeAdView (com.google.android.gms.ads.formats), the
// layout a native ad is shown in. It keeps which child view shows which asset of the ad, and the
// ad itself; no ad server is behind it, so no click or impression goes anywhere.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import garteto.ads.NativeAdApi;
import garteto.nativeads.AdInfo;
import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

/**
 * A native ad's layout: the asset views are its children, named by the setters.
 */
public class UnifiedNativeAdView extends FrameLayout {
    public MediaView mediaView;
    public View headlineView;
    public View bodyView;
    public View callToActionView;
    public View iconView;
    public View starRatingView;
    public View priceView;
    public View storeView;
    public View advertiserView;
    public AdInfo nativeAd;
    /** The view's delegate in Play services; there is none, so a stand-in that keeps what it is given. */
    public final Delegate for_ = new Delegate();

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public MediaView getMediaView() {
        return this.mediaView;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getHeadlineView() {
        return this.headlineView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getBodyView() {
        return this.bodyView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getCallToActionView() {
        return this.callToActionView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public View getIconView() {
        return this.iconView;
    }

    public void setStarRatingView(View view) {
        this.starRatingView = view;
    }

    public View getStarRatingView() {
        return this.starRatingView;
    }

    public void setPriceView(View view) {
        this.priceView = view;
    }

    public void setStoreView(View view) {
        this.storeView = view;
    }

    public void setAdvertiserView(View view) {
        this.advertiserView = view;
    }

    public View getAdvertiserView() {
        return this.advertiserView;
    }

    public void setNativeAd(AdInfo nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Takes the media content and the media view's image scale type, as the Play services
     * delegate does.
     */
    public static final class Delegate {
        public NativeAdApi mediaContent;
        public Object imageScaleType;

        public void do__3(NativeAdApi mediaContent) throws RemoteException {
            this.mediaContent = mediaContent;
        }

        public void finally_(ObjectWrapper scaleType) throws RemoteException {
            this.imageScaleType = AdSessionHandles.unwrap(scaleType);
        }
    }
}

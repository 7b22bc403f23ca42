/*
 * Holds the assets of one native ad: text assets in a string map keyed by names such as headline
 * and body, plus images, views, web views, ratings, extras and a video controller. Every instance
 * method except getFirstRawImage is synchronized on the instance, so a reader on one thread sees
 * whole updates made by a writer on another. create builds a fresh instance with format 6, and
 * fromUnifiedAd feeds create from a UnifiedNativeAd. reset destroys the two web views and clears
 * most fields so the instance can be refilled.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import java.util.Collections;
import java.util.List;

import androidx.collection.SimpleArrayMap;
import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

public final class NativeAdAssets2 {
    public NativeAdImage icon;
    public MuteThisAdReasonImpl primaryImage;
    /**
     * Created lazily by getExtras and cleared by reset.
     */
    public Bundle extras;
    public NativeAdImage image;
    public AdWebView adContent;
    public String type;
    /**
     * create sets this to 6, and reset leaves it unchanged.
     */
    public int format;
    public AdWebView ad;
    public float starRating;
    public NativeAdAssets adapter;
    public ObjectWrapper adInfo;
    public VideoController videoController;
    public View mediaView;
    public View adChoicesView;
    /**
     * Elements are untyped; getFirstRawImage uses the first element only when it is an IBinder.
     */
    public List<?> rawImages;
    public String nativeType;
    public ObjectWrapper mediaObject;
    /**
     * Filled from getDoubleValue of the unified ad in fromUnifiedAd; kept separate from
     * starRating.
     */
    public double rating;
    /**
     * putImage removes the key instead of storing a null stub.
     */
    public SimpleArrayMap<String, NativeAdImageStub> imageMap = new SimpleArrayMap<>();
    /**
     * Text assets by name (headline, body, call_to_action, store, price, advertiser); putAsset
     * never stores null, so an absent key and a null value read the same.
     */
    public SimpleArrayMap<String, String> assetMap = new SimpleArrayMap<>();
    /**
     * Starts as an immutable empty list rather than null, so callers can iterate it before
     * setImages is called.
     */
    public List<MuteThisAdReasonImpl> images = Collections.emptyList();

    public final synchronized int getFormat() {
        return this.format;
    }

    public final synchronized String getHeadline() {
        return getAsset("headline");
    }

    public final synchronized List<?> getRawImages() {
        return this.rawImages;
    }

    public final synchronized View getMediaView() {
        return this.mediaView;
    }

    public final synchronized float getStarRating() {
        return this.starRating;
    }

    /**
     * Returns null when the list is null or empty, or when its first element is not an IBinder;
     * otherwise it wraps that binder with NativeAdImageStub.asInterface. Unlike the other
     * accessors, it takes no lock.
     */
    public final NativeAdImage getFirstRawImage() {
        List<?> list = this.rawImages;
        if (list != null && list.size() != 0) {
            Object obj = this.rawImages.get(0);
            if (obj instanceof IBinder) {
                return NativeAdImageStub.asInterface((IBinder) obj);
            }
        }
        return null;
    }

    public final synchronized MuteThisAdReasonImpl getPrimaryImage() {
        return this.primaryImage;
    }

    public final synchronized void setFormat(int i) {
        this.format = i;
    }

    /**
     * Returns the map itself rather than a copy, so edits made through the result change this
     * object's assets.
     */
    public final synchronized SimpleArrayMap<String, String> getAssetMap() {
        return this.assetMap;
    }

    public final synchronized List<MuteThisAdReasonImpl> getImages() {
        return this.images;
    }

    public final synchronized View getAdChoicesView() {
        return this.adChoicesView;
    }

    public final synchronized AdWebView getAdContent() {
        return this.adContent;
    }

    /**
     * A name with no entry yields null, which is what every named text getter returns for an unset
     * asset.
     */
    public final synchronized String getAsset(String str) {
        return this.assetMap.getOrDefault(str, null);
    }

    public final synchronized String getPrice() {
        return getAsset("price");
    }

    public final synchronized void setImages(List<MuteThisAdReasonImpl> list) {
        this.images = list;
    }

    public final synchronized NativeAdImage getIcon() {
        return this.icon;
    }

    public final synchronized String getCallToAction() {
        return getAsset("call_to_action");
    }

    public final synchronized double getRating() {
        return this.rating;
    }

    public final synchronized NativeAdAssets getAdapter() {
        return this.adapter;
    }

    public final synchronized String getType() {
        return this.type;
    }

    public final synchronized ObjectWrapper getMediaObject() {
        return this.mediaObject;
    }

    public final synchronized NativeAdImage getImage() {
        return this.image;
    }

    public final synchronized AdWebView getAd() {
        return this.ad;
    }

    public final synchronized ObjectWrapper getAdInfo() {
        return this.adInfo;
    }

    public final synchronized String getStore() {
        return getAsset("store");
    }

    public final synchronized SimpleArrayMap<String, NativeAdImageStub> getImageMap() {
        return this.imageMap;
    }

    /**
     * Never returns null: a missing bundle, including one cleared by reset or passed as null to
     * create, is replaced by a new empty Bundle that is kept for later calls.
     */
    public final synchronized Bundle getExtras() {
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        return this.extras;
    }

    public final synchronized VideoController getVideoController() {
        return this.videoController;
    }

    public final synchronized String getNativeType() {
        return this.nativeType;
    }

    public final synchronized void setVideoController(VideoController videoController) {
        this.videoController = videoController;
    }

    public final synchronized void setImage(NativeAdImage nativeAdImage) {
        this.image = nativeAdImage;
    }

    public final synchronized String getBody() {
        return getAsset("body");
    }

    public final synchronized void setAdapter(NativeAdAssets nativeAdAssets) {
        this.adapter = nativeAdAssets;
    }

    public final synchronized void setAd(AdWebView adWebView) {
        this.ad = adWebView;
    }

    public final synchronized void setRawImages(List<NativeAdImageStub> list) {
        this.rawImages = list;
    }

    public final synchronized void setNativeType(String str) {
        this.nativeType = str;
    }

    public final synchronized void setPrimaryImage(MuteThisAdReasonImpl muteThisAdReasonImpl) {
        this.primaryImage = muteThisAdReasonImpl;
    }

    public final synchronized String getAdvertiser() {
        return getAsset("advertiser");
    }

    /**
     * Returns null for a null wrapper; otherwise it returns AdSessionHandles' result with an
     * unchecked cast to T, so a wrong target type only fails where the caller casts the value, as
     * with View in fromUnifiedAd.
     */
    public static <T> T unwrap(ObjectWrapper objectWrapper) {
        if (objectWrapper == null) {
            return null;
        }
        return (T) AdSessionHandles.unwrap(objectWrapper);
    }

    public final synchronized void setAdChoicesView(View view) {
        this.adChoicesView = view;
    }

    public final synchronized void setRating(double d) {
        this.rating = d;
    }

    public final synchronized void setIcon(NativeAdImage nativeAdImage) {
        this.icon = nativeAdImage;
    }

    public final synchronized void setType(String str) {
        this.type = str;
    }

    public final synchronized void setAdContent(AdWebView adWebView) {
        this.adContent = adWebView;
    }

    public final synchronized void setAdInfo(ObjectWrapper objectWrapper) {
        this.adInfo = objectWrapper;
    }

    /**
     * A null value removes the key, so a null string given to create leaves that asset absent
     * rather than mapped to null.
     */
    public final synchronized void putAsset(String str, String str2) {
        if (str2 == null) {
            this.assetMap.remove(str);
        } else {
            this.assetMap.put(str, str2);
        }
    }

    /**
     * Same rule as putAsset: a null stub deletes the name instead of storing null.
     */
    public final synchronized void putImage(String str, NativeAdImageStub nativeAdImageStub) {
        if (nativeAdImageStub == null) {
            this.imageMap.remove(str);
        } else {
            this.imageMap.put(str, nativeAdImageStub);
        }
    }

    public final synchronized void setStarRating(float f) {
        this.starRating = f;
    }

    /**
     * Each web view is destroyed before it is dropped. primaryImage, images, format, rating,
     * starRating and nativeType are not touched and keep their values across a reset.
     */
    public final synchronized void reset() {
        if (this.adContent != null) {
            this.adContent.destroy();
            this.adContent = null;
        }
        if (this.ad != null) {
            this.ad.destroy();
            this.ad = null;
        }
        this.adInfo = null;
        this.imageMap.clear();
        this.assetMap.clear();
        this.videoController = null;
        this.adapter = null;
        this.mediaView = null;
        this.rawImages = null;
        this.extras = null;
        this.adChoicesView = null;
        this.mediaObject = null;
        this.image = null;
        this.icon = null;
        this.type = null;
    }

    /**
     * Positional parameters: str headline, list raw images, str2 body, bundle extras, str3 call to
     * action, view2 AdChoices view, objectWrapper media object, str4 store, str5 price, d rating,
     * f star rating, str6 advertiser. Fields are written directly before the instance is returned
     * to anyone.
     */
    public static NativeAdAssets2 create(VideoController videoController, NativeAdAssets nativeAdAssets, View view, String str, List list, String str2, Bundle bundle, String str3, View view2, ObjectWrapper objectWrapper, String str4, String str5, double d, NativeAdImage nativeAdImage, String str6, float f) {
        NativeAdAssets2 nativeAdAssets2 = new NativeAdAssets2();
        // Every instance built by this method gets format 6.
        nativeAdAssets2.format = 6;
        nativeAdAssets2.videoController = videoController;
        nativeAdAssets2.adapter = nativeAdAssets;
        nativeAdAssets2.mediaView = view;
        nativeAdAssets2.putAsset("headline", str);
        nativeAdAssets2.rawImages = list;
        nativeAdAssets2.putAsset("body", str2);
        nativeAdAssets2.extras = bundle;
        nativeAdAssets2.putAsset("call_to_action", str3);
        nativeAdAssets2.adChoicesView = view2;
        nativeAdAssets2.mediaObject = objectWrapper;
        nativeAdAssets2.putAsset("store", str4);
        nativeAdAssets2.putAsset("price", str5);
        nativeAdAssets2.rating = d;
        nativeAdAssets2.icon = nativeAdImage;
        nativeAdAssets2.putAsset("advertiser", str6);
        // The star rating goes through the synchronized setter, unlike the direct field writes
        // above.
        nativeAdAssets2.setStarRating(f);
        return nativeAdAssets2;
    }

    /**
     * Reads each asset from the unified ad and passes the values to create by position: getUrl
     * fills the store asset, getMediaContentView the media object and getDoubleValue the rating. A
     * RemoteException from any of these calls abandons the whole build; a warning is logged and
     * null is returned, so callers must handle null.
     */
    public static NativeAdAssets2 fromUnifiedAd(UnifiedNativeAd unifiedNativeAd) {
        try {
            return create(newVideoController(unifiedNativeAd.getVideoController(), unifiedNativeAd), unifiedNativeAd.getMediationAdapter(), (View) unwrap(unifiedNativeAd.getMediaView()), unifiedNativeAd.getHeadline(), unifiedNativeAd.getImages(), unifiedNativeAd.getBody(), unifiedNativeAd.getExtras(), unifiedNativeAd.getCallToAction(), (View) unwrap(unifiedNativeAd.getAdChoicesView()), unifiedNativeAd.getMediaContentView(), unifiedNativeAd.getUrl(), unifiedNativeAd.getPrice(), unifiedNativeAd.getDoubleValue(), unifiedNativeAd.getIcon(), unifiedNativeAd.getAdvertiser(), unifiedNativeAd.getStarRating());
        } catch (RemoteException e) {
            AdLog.warn("Failed to get native ad assets from unified ad mapper", e);
            return null;
        }
    }

    /**
     * A null controller gives null, so create then stores no video controller; otherwise the
     * controller is wrapped together with the ad it belongs to.
     */
    public static VideoControllerStub newVideoController(VideoController videoController, UnifiedNativeAd unifiedNativeAd) {
        if (videoController == null) {
            return null;
        }
        return new VideoControllerStub(videoController, unifiedNativeAd);
    }
}

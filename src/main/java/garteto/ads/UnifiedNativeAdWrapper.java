/*
 * Presents a remote native ad interface as an AdInfo. Image, mute-reason and logo data are read
 * once in the constructor, while text, rating and video fields are fetched from the remote object
 * on every getter call. Each remote fetch sits in its own try block, so a RemoteException is
 * logged and leaves only that piece empty or null while the rest still loads. Binder entries in
 * returned lists resolve to the local implementation when in-process and to a proxy otherwise, and
 * entries that are not binders are dropped.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import garteto.nativeads.AdInfo;
import garteto.nativeads.AdPayloadBase;
import garteto.admob.AdRequestConfig;

public final class UnifiedNativeAdWrapper extends AdInfo {
    public final NativeAdInterface nativeAd;
    /**
     * Filled only by the constructor, with one NativeAdImage2 per binder entry from getImages;
     * stays empty if that call returns null or throws.
     */
    public final List<AdPayloadBase.PayloadFlag> images = new ArrayList();
    /**
     * Null when getLogo returns null or throws.
     */
    public final NativeAdImage2 icon;
    /**
     * Holds a RemoteStringHolder for each binder entry of getAvailableAssets that resolves to a
     * non-null reason.
     */
    public final List<Object> mediaList = new ArrayList();
    /**
     * Single instance reused by getMediaContent, so every call returns the same object.
     */
    public final AdRequestConfig videoController = new AdRequestConfig();

    public UnifiedNativeAdWrapper(NativeAdInterface nativeAdInterface) {
        this.nativeAd = nativeAdInterface;
        try {
            List images = nativeAdInterface.getImages();
            if (images != null) {
                for (Object obj : images) {
                    NativeAdImage image;
                    // Only IBinder elements are converted; any other element maps to null and is
                    // skipped.
                    if (obj instanceof IBinder) {
                        IBinder binder = (IBinder) obj;
                        if (binder != null) {
                            // queryLocalInterface gives back the in-process implementation when
                            // the binder is local, which avoids IPC; otherwise a
                            // NativeAdImageProxy is built.
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (queryLocalInterface instanceof NativeAdImage) {
                                image = (NativeAdImage) queryLocalInterface;
                            } else {
                                image = new NativeAdImageProxy(binder);
                            }
                        } else {
                            image = null;
                        }
                    } else {
                        image = null;
                    }
                    if (image != null) {
                        this.images.add(new NativeAdImage2(image));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        try {
            List muteThisAdReasons = this.nativeAd.getAvailableAssets();
            if (muteThisAdReasons != null) {
                for (Object obj2 : muteThisAdReasons) {
                    // Non-binder entries become null and are never added.
                    VersionInfoInterface reason = obj2 instanceof IBinder ? MuteThisAdReasonImpl.asInterface((IBinder) obj2) : null;
                    if (reason != null) {
                        this.mediaList.add(new RemoteStringHolder(reason));
                    }
                }
            }
        } catch (RemoteException e2) {
            AdLog.error("", e2);
        }
        NativeAdImage2 iconImage;
        try {
            NativeAdImage iconSource = this.nativeAd.getLogo();
            iconImage = iconSource != null ? new NativeAdImage2(iconSource) : null;
        } catch (RemoteException e3) {
            AdLog.error("", e3);
            iconImage = null;
        }
        // Assigned once after the try block, so the final field gets a value on both the success
        // and the failure path.
        this.icon = iconImage;
        // Attribution handling has its own nested try blocks, so a failure in getHeadline does not
        // stop the attribution images from being read, and vice versa.
        try {
            if (this.nativeAd.getAttributionInfo() != null) {
                NativeAdAssets attributionInfo = this.nativeAd.getAttributionInfo();
                ArrayList arrayList = new ArrayList();
                try {
                    attributionInfo.getHeadline();
                } catch (RemoteException e4) {
                    AdLog.error("", e4);
                }
                try {
                    List attributionImages = attributionInfo.getImages();
                    // A null attribution image list is iterated as an empty list.
                    for (Object obj3 : attributionImages != null ? attributionImages : new ArrayList()) {
                        NativeAdImage attributionImage;
                        if (obj3 instanceof IBinder) {
                            IBinder binder = (IBinder) obj3;
                            if (binder != null) {
                                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                                if (queryLocalInterface instanceof NativeAdImage) {
                                    attributionImage = (NativeAdImage) queryLocalInterface;
                                } else {
                                    attributionImage = new NativeAdImageProxy(binder);
                                }
                            } else {
                                attributionImage = null;
                            }
                        } else {
                            attributionImage = null;
                        }
                        if (attributionImage != null) {
                            arrayList.add(new NativeAdImage2(attributionImage));
                        }
                    }
                } catch (RemoteException e5) {
                    AdLog.error("", e5);
                }
            }
        } catch (RemoteException e6) {
            AdLog.error("", e6);
        }
    }

    @Override // garteto.nativeads.AdInfo
    public final String getTitle() {
        // Each text getter goes to the remote ad on every call and returns null after logging if
        // the IPC fails.
        try {
            return this.nativeAd.getPrice();
        } catch (RemoteException e) {
            AdLog.error("", e);
            return null;
        }
    }

    @Override // garteto.nativeads.AdInfo
    public final String getBody() {
        try {
            return this.nativeAd.getBody();
        } catch (RemoteException e) {
            AdLog.error("", e);
            return null;
        }
    }

    @Override // garteto.nativeads.AdInfo
    public final String getCallToAction() {
        try {
            return this.nativeAd.getAdvertiser();
        } catch (RemoteException e) {
            AdLog.error("", e);
            return null;
        }
    }

    @Override // garteto.nativeads.AdInfo
    public final Double getStarRating() {
        try {
            double starRating = this.nativeAd.getStarRating();
            // -1.0 counts as no rating and returns null; any other value, for example 4.5, is
            // boxed and returned.
            if (starRating == -1.0d) {
                return null;
            }
            return Double.valueOf(starRating);
        } catch (RemoteException e) {
            AdLog.error("", e);
            return null;
        }
    }

    @Override // garteto.nativeads.AdInfo
    public final AdRequestConfig getMediaContent() {
        try {
            // When the remote controller is null, the config keeps whatever controller an earlier
            // call stored.
            if (this.nativeAd.getVideoController() != null) {
                this.videoController.setVideoController(this.nativeAd.getVideoController());
            }
        } catch (RemoteException e) {
            AdLog.error("Exception occurred while getting video controller", e);
        }
        // Returned even when fetching the controller fails, so callers always get a non-null
        // config.
        return this.videoController;
    }
}

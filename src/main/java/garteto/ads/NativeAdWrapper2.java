/*
 * Adapts a NativeContentAd that is reached over binder to the LegacyAdBase shape. The constructor
 * pulls the image list and the logo image once, turns each returned binder into a NativeAdImage,
 * and wraps it as NativeAdImage2. Each remote call sits in its own try block, so a RemoteException
 * is only logged and the remaining steps still run; the affected field is left empty or null, and
 * construction does not fail. getPayload queries the source again on every call.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import garteto.admob.AdRequestConfig;
import garteto.nativeads.AdPayloadBase;
import garteto.nativeads.LegacyAdBase;

public final class NativeAdWrapper2 extends LegacyAdBase {
    public final NativeContentAd source;
    /**
     * Filled only during construction with the wrapped images. It stays empty when the source
     * reports no images or the lookup fails.
     */
    public final List<AdPayloadBase.PayloadFlag> nativeImages = new ArrayList();
    public final AdRequestConfig observers = new AdRequestConfig();
    /**
     * Holds the wrapped logo image, or null when the source has no logo or the lookup failed.
     */
    public final NativeAdImage2 mainImage;

    public NativeAdWrapper2(NativeContentAd native_ad) {
        NativeAdImage iInterface;
        // Starting at null means the final field still gets a defined value when getLogoImage
        // throws.
        NativeAdImage2 nativeAdImage2 = null;
        this.source = native_ad;
        try {
            List images = this.source.getImages();
            if (images != null) {
                // Elements that are not IBinder instances are skipped, so the result can be
                // shorter than the source list. For example, a list of three items with one plain
                // object yields two wrapped images.
                for (Object iBinder : images) {
                    if (iBinder instanceof IBinder) {
                        IBinder iBinder2 = (IBinder) iBinder;
                        if (iBinder2 == null) {
                            iInterface = null;
                        } else {
                            // A binder from this process is used directly; a remote one gets a
                            // NativeAdImageProxy to marshal its calls.
                            IInterface queryLocalInterface = iBinder2.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (queryLocalInterface instanceof NativeAdImage) {
                                iInterface = (NativeAdImage) queryLocalInterface;
                            } else {
                                iInterface = new NativeAdImageProxy(iBinder2);
                            }
                        }
                    } else {
                        iInterface = null;
                    }
                    if (iInterface != null) {
                        this.nativeImages.add(new NativeAdImage2(iInterface));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
        try {
            NativeAdImage logoImage = this.source.getLogoImage();
            if (logoImage != null) {
                nativeAdImage2 = new NativeAdImage2(logoImage);
            }
        } catch (RemoteException e2) {
            AdLog.logError("", e2);
        }
        // The assignment sits outside the try block so that the final field is assigned exactly
        // once on every path.
        this.mainImage = nativeAdImage2;
        try {
            if (this.source.getAttributionInfo() != null) {
                NativeAdAssets attributionInfo = this.source.getAttributionInfo();
                List arrayList = new ArrayList();
                try {
                    attributionInfo.getHeadline();
                } catch (RemoteException e22) {
                    AdLog.logError("", e22);
                }
                try {
                    List attributionImages = attributionInfo.getImages();
                    // A null attribution image list is treated as empty, so the loop runs zero
                    // times.
                    for (Object iBinder3 : attributionImages != null ? attributionImages : new ArrayList()) {
                        if (iBinder3 instanceof IBinder) {
                            IBinder iBinder4 = (IBinder) iBinder3;
                            if (iBinder4 == null) {
                                iInterface = null;
                            } else {
                                IInterface queryLocalInterface2 = iBinder4.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                                if (queryLocalInterface2 instanceof NativeAdImage) {
                                    iInterface = (NativeAdImage) queryLocalInterface2;
                                } else {
                                    iInterface = new NativeAdImageProxy(iBinder4);
                                }
                            }
                        } else {
                            iInterface = null;
                        }
                        if (iInterface != null) {
                            arrayList.add(new NativeAdImage2(iInterface));
                        }
                    }
                } catch (RemoteException e222) {
                    AdLog.logError("", e222);
                }
            }
        } catch (RemoteException e2222) {
            AdLog.logError("", e2222);
        }
    }

    @Override
    public final Object getPayload() {
        try {
            // A fresh remote call is made each time. On RemoteException the error is logged and
            // null is returned, so callers must allow for a null payload.
            return this.source.getMainImageWrapper();
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
        return null;
    }
}

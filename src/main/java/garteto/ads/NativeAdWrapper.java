/*
 * Adapts a NativeAdDetails binder interface to LegacyAdScore. The constructor collects the ad's
 * images into payloadFlags as NativeAdImage2 wrappers, wraps the logo image and queries the
 * attribution info. getPayload and getScore read the main image wrapper and the star rating from
 * the delegate on each call. Each remote call sits in its own try block, so a RemoteException is
 * logged and the affected value stays empty or null instead of aborting construction.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import garteto.admob.AdRequestConfig;
import garteto.nativeads.LegacyAdScore;
import garteto.nativeads.AdPayloadBase;
import garteto.wrapper.ObjectWrapper;

public final class NativeAdWrapper extends LegacyAdScore {
   public final NativeAdDetails delegate;
   public final NativeAdImage2 logo;
   /**
    * Filled in the constructor, in the order that getImages returned the images.
    */
   public final List<AdPayloadBase.PayloadFlag> payloadFlags = new ArrayList<>();
   public final AdRequestConfig requestConfig = new AdRequestConfig();

   public NativeAdWrapper(NativeAdDetails delegate) {
      this.delegate = delegate;

      try {
         List images = delegate.getImages();
         if(images != null) {
            // Raw list items are untyped. An IBinder becomes the in-process NativeAdImage when
            // queryLocalInterface finds one and a NativeAdImageProxy otherwise, while any other
            // item is dropped.
            for(Object item : images) {
               NativeAdImage image;
               if(item instanceof IBinder) {
                  IBinder binder = (IBinder)item;
                  if(binder != null) {
                     IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                     if(localInterface instanceof NativeAdImage) {
                        image = (NativeAdImage)localInterface;
                     } else {
                        image = new NativeAdImageProxy(binder);
                     }
                  } else {
                     image = null;
                  }
               } else {
                  image = null;
               }

               if(image != null) {
                  this.payloadFlags.add(new NativeAdImage2(image));
               }
            }
         }
      } catch (RemoteException e) {
         // A RemoteException ends the image loop early, but images already added stay in
         // payloadFlags.
         AdLog.logError("", e);
      }

      NativeAdImage2 icon;
      try {
         // A null logo image and a failed call both leave logo null.
         NativeAdImage iconImage = this.delegate.getLogoImage();
         if(iconImage != null) {
            icon = new NativeAdImage2(iconImage);
         } else {
            icon = null;
         }
      } catch (RemoteException e) {
         AdLog.logError("", e);
         icon = null;
      }

      this.logo = icon;

      try {
         if(this.delegate.getAttributionInfo() != null) {
            NativeAdAssets assets = this.delegate.getAttributionInfo();
            // the collected images are not kept
            List assetImages = new ArrayList<>();

            try {
               assets.getHeadline();
            } catch (RemoteException e) {
               AdLog.logError("", e);
            }

            try {
               List attributionImages = assets.getImages();
               // A null attribution image list is iterated as an empty one.
               for(Object item : attributionImages != null ? attributionImages : new ArrayList()) {
                  NativeAdImage image;
                  if(item instanceof IBinder) {
                     IBinder binder = (IBinder)item;
                     if(binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if(localInterface instanceof NativeAdImage) {
                           image = (NativeAdImage)localInterface;
                        } else {
                           image = new NativeAdImageProxy(binder);
                        }
                     } else {
                        image = null;
                     }
                  } else {
                     image = null;
                  }

                  if(image != null) {
                     assetImages.add(new NativeAdImage2(image));
                  }
               }
            } catch (RemoteException e) {
               AdLog.logError("", e);
            }
         }
      } catch (RemoteException e) {
         AdLog.logError("", e);
      }
   }

   @Override
   public final Object getPayload() {
      ObjectWrapper wrapper = null;

      try {
         // null is returned when the call fails, and also when the delegate itself returns null.
         wrapper = this.delegate.getMainImageWrapper();
      } catch (RemoteException e) {
         AdLog.logError("", e);
      }

      return wrapper;
   }

   @Override
   public final Double getScore() {
      Object score = null;

      double rating;
      try {
         rating = this.delegate.getStarRating();
      } catch (RemoteException e) {
         AdLog.logError("", e);
         return (Double)score;
      }

      score = rating;
      // -1.0 marks a missing rating. A star rating of 4.5 is returned boxed as 4.5, while -1.0 or
      // a RemoteException yields null.
      if(rating == -1.0D) {
         score = null;
      }

      return (Double)score;
   }
}

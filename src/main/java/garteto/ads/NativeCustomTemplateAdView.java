package garteto.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.MediaView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import garteto.nativeads.AdConstants;
import garteto.wrapper.AdSessionHandles;

public final class NativeCustomTemplateAdView implements AdConstants {
   /**
    * Keyed by the ad's binder, so each binder maps to at most one view. Weak keys let an entry go
    * once its binder is no longer strongly reachable; the view is held weakly too, as it holds the
    * binder through its delegate.
    */
   public static WeakHashMap<IBinder, WeakReference<NativeCustomTemplateAdView>> instances = new WeakHashMap<>();
   public final NativeAdInteractions delegate;
   public final MediaView mediaView;

   public NativeCustomTemplateAdView(NativeAdInteractions delegate) {
      this.delegate = delegate;
      // mediaView stays null when no context can be obtained, or when trackView returns false or
      // throws.
      MediaView view = null;

      Context context;
      try {
         context = (Context)AdSessionHandles.unwrap(delegate.getViewWrapper());
      } catch (NullPointerException | RemoteException e) {
         AdLog.logError("", e);
         context = null;
      }

      if(context != null) {
         MediaView candidate = new MediaView(context);

         try {
            if(this.delegate.trackView(new AdSessionHandles<>(candidate))) {
               view = candidate;
            }
         } catch (RemoteException e) {
            AdLog.logError("", e);
         }
      }

      this.mediaView = view;
   }

   public static NativeCustomTemplateAdView getInstance(NativeAdInteractions ad) {
      // Lookup and insert happen under one lock, so two threads cannot create two views for the
      // same binder.
      synchronized(instances) {
         WeakReference<NativeCustomTemplateAdView> ref = instances.get(ad.asBinder());
         NativeCustomTemplateAdView existing = ref != null ? ref.get() : null;
         if(existing != null) {
            return existing;
         }

         NativeCustomTemplateAdView created = new NativeCustomTemplateAdView(ad);
         instances.put(ad.asBinder(), new WeakReference<>(created));
         return created;
      }
   }
}

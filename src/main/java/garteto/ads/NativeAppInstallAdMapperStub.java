/*
 * Receiving-side binder stub for a native app-install ad mapper. dispatchTransaction takes a
 * transaction code, calls the matching abstract getter or action that a subclass implements, and
 * writes the reply. Each handled code writes the no-exception marker before any result. Codes 2
 * through 22 are handled; any other code returns false and leaves reply untouched.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

public abstract class NativeAppInstallAdMapperStub extends BinderStub implements NativeAppInstallAdMapper {
   public NativeAppInstallAdMapperStub() {
      super("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
   }

   /**
    * Returns true only for handled codes. Strings, doubles and lists use Parcel's own writers,
    * while interface values, booleans and bundles go through ParcelUtils helpers.
    */
   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean result;
      String text;
      List images;
      NativeAdAssets mediaView;
      VideoController videoController;
      switch(code) {
      case 2:
         text = this.getHeadline();
         // In every branch writeNoException comes before the payload, because the reading side
         // expects the exception header first.
         reply.writeNoException();
         reply.writeString(text);
         break;
      case 3:
         images = this.getImages();
         reply.writeNoException();
         reply.writeList(images);
         break;
      case 4:
         text = this.getBody();
         reply.writeNoException();
         reply.writeString(text);
         break;
      case 5:
         NativeAdImage icon = this.getAdvertiser();
         reply.writeNoException();
         ParcelUtils.writeValue(reply, icon);
         break;
      case 6:
         text = this.getCallToAction();
         reply.writeNoException();
         reply.writeString(text);
         break;
      case 7:
         double starRating = this.getStarRating();
         reply.writeNoException();
         reply.writeDouble(starRating);
         break;
      case 8:
         text = this.getStore();
         reply.writeNoException();
         reply.writeString(text);
         break;
      case 9:
         text = this.getPrice();
         reply.writeNoException();
         reply.writeString(text);
         break;
      // Code 10 sends no result; the reply holds only the no-exception marker.
      case 10:
         this.destroy();
         reply.writeNoException();
         break;
      case 11:
         // Incoming object arguments arrive as strong binders and become ObjectWrapper instances
         // through ObjectWrapper.Stub.asInterface before the call.
         ObjectWrapper trackedView = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
         this.trackView(trackedView);
         reply.writeNoException();
         break;
      case 12:
         ObjectWrapper untrackedView = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
         this.handleClick(untrackedView);
         reply.writeNoException();
         break;
      case 13:
         result = this.hasVideoContent();
         reply.writeNoException();
         ParcelUtils.writeBoolean(reply, result);
         break;
      case 14:
         result = this.getOverrideImages();
         reply.writeNoException();
         ParcelUtils.writeBoolean(reply, result);
         break;
      case 15:
         Bundle extras = this.getExtras();
         reply.writeNoException();
         ParcelUtils.writeBundle(reply, extras);
         break;
      case 16:
         ObjectWrapper view = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
         this.recordImpression(view);
         reply.writeNoException();
         break;
      case 17:
         videoController = this.getVideoController();
         reply.writeNoException();
         ParcelUtils.writeValue(reply, videoController);
         break;
      case 18:
         ObjectWrapper adChoicesContent = this.getLogo();
         reply.writeNoException();
         ParcelUtils.writeValue(reply, adChoicesContent);
         break;
      case 19:
         mediaView = this.getMediationAdapter();
         reply.writeNoException();
         ParcelUtils.writeValue(reply, mediaView);
         break;
      case 20:
         ObjectWrapper adChoicesView = this.getMediaContent();
         reply.writeNoException();
         ParcelUtils.writeValue(reply, adChoicesView);
         break;
      case 21:
         ObjectWrapper mediaContent = this.getIcon();
         reply.writeNoException();
         ParcelUtils.writeValue(reply, mediaContent);
         break;
      case 22:
         // Code 22 reads three binders in sequence, so the sender must write them in the same
         // order; they are passed to trackViewWithClicks by position.
         ObjectWrapper first = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
         ObjectWrapper second = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
         ObjectWrapper third = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
         this.trackViewWithClicks(first, second, third);
         reply.writeNoException();
         break;
      // Unknown codes, including 1, return false without writing anything to reply.
      default:
         result = false;
         return result;
      }

      result = true;
      return result;
   }
}

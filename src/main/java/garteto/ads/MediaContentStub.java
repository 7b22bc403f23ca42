/*
 * Binder stub for the IMediaContent descriptor that maps codes 2 to 9 onto NativeAdApi methods.
 * The float getters cover aspect ratio, duration and current time, and the interface getters cover
 * media content and the video controller. There is also a boolean video check, plus setters for a
 * media view and a content-changed listener read from the parcel. Code 1 and all other codes
 * return false.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public abstract class MediaContentStub extends BinderStub implements NativeAdApi {
   public MediaContentStub() {
      super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Each (boolean)(code != n ? false : true) simply means code == n, and the chain tests codes
      // 2 through 9 in turn.
      if((boolean)(code != 2 ? false : true)) {
         float aspectRatio = this.getAspectRatio();
         reply.writeNoException();
         reply.writeFloat(aspectRatio);
      } else if((boolean)(code != 3 ? false : true)) {
         // The strong binder is read from the request and turned into an ObjectWrapper before
         // setMediaView sees it.
         this.setMediaView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
      } else if((boolean)(code != 4 ? false : true)) {
         ObjectWrapper mediaContent = this.getMediaContent();
         reply.writeNoException();
         // The interface result goes out through writeStrongInterface after the no-exception
         // header.
         ParcelUtils.writeStrongInterface(reply, mediaContent);
      } else if((boolean)(code != 5 ? false : true)) {
         float duration = this.getDuration();
         reply.writeNoException();
         reply.writeFloat(duration);
      } else if((boolean)(code != 6 ? false : true)) {
         float currentTime = this.getCurrentTime();
         reply.writeNoException();
         reply.writeFloat(currentTime);
      } else if((boolean)(code != 7 ? false : true)) {
         VideoController videoController = this.getVideoController();
         reply.writeNoException();
         ParcelUtils.writeStrongInterface(reply, videoController);
      } else if((boolean)(code != 8 ? false : true)) {
         boolean hasVideo = this.hasVideoContent();
         reply.writeNoException();
         // The boolean goes through ParcelUtils.writeBoolean, so the caller must read it back with
         // the matching helper.
         ParcelUtils.writeBoolean(reply, hasVideo);
      } else if((boolean)(code != 9 ? false : true)) {
         IBinder binder = data.readStrongBinder();
         MediaContentChangedListener listener;
         if(binder == null) {
            listener = null;
         } else {
            // A listener in the same process is used directly, and otherwise a proxy is built so
            // that onMediaContentChanged crosses the process boundary. A null binder is passed on
            // to setAdListener as null.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
            if(localInterface instanceof MediaContentChangedListener) {
               listener = (MediaContentChangedListener)localInterface;
            } else {
               listener = new MediaContentChangedListenerProxy(binder);
            }
         }

         this.setAdListener(listener);
         reply.writeNoException();
      } else {
         // Unhandled codes, including 1, return false so the transaction is reported as not
         // handled.
         return false;
      }

      return true;
   }
}

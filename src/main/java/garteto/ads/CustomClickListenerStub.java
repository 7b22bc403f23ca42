/*
 * Binder stub for the IOnCustomClickListener descriptor. asInterface turns an IBinder into a
 * CustomTemplateAdLoadedCallback, using the same-process object when one is registered and
 * otherwise wrapping the binder in a proxy. dispatchTransaction handles transaction 1 by resolving
 * the incoming ad binder in the same way and passing it, together with a string, to
 * onCustomTemplateAdLoaded.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomClickListenerStub extends BinderStub implements CustomTemplateAdLoadedCallback {
   public CustomClickListenerStub() {
      super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
   }

   public static CustomTemplateAdLoadedCallback asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      }

      // queryLocalInterface yields the local object only for a binder in this process registered
      // under this descriptor; in every other case a proxy forwards the calls.
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
      if(localInterface instanceof CustomTemplateAdLoadedCallback) {
         return (CustomTemplateAdLoadedCallback)localInterface;
      }

      return new CustomClickListenerProxy(binder);
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if(code == 1) {
         // The ad binder is read before the string, which must be the order the caller wrote them
         // in.
         IBinder binder = data.readStrongBinder();
         NativeAdInteractions ad;
         // A null binder reaches onCustomTemplateAdLoaded as a null ad instead of failing.
         if(binder == null) {
            ad = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            if(localInterface instanceof NativeAdInteractions) {
               ad = (NativeAdInteractions)localInterface;
            } else {
               ad = new NativeCustomTemplateAdProxy(binder);
            }
         }

         this.onCustomTemplateAdLoaded(ad, data.readString());
         reply.writeNoException();
         return true;
      }

      // Any code other than 1 is reported as unhandled by returning false.
      return false;
   }
}

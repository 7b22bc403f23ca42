/*
 * Sends video lifecycle callbacks over a binder. Each method obtains a parcel from RemoteProxy and
 * transacts with a fixed code: loaded 1, impression 2, left application 3, clicked 4, mute 5.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class VideoLifecycleCallbacksProxy extends RemoteProxy implements IAdCallback {
   public VideoLifecycleCallbacksProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
   }

   @Override
   public final void onAdClicked() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      this.transact(4, parcel);
   }

   @Override
   public final void onAdImpression() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      this.transact(2, parcel);
   }

   @Override
   public final void onAdLeftApplication() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      this.transact(3, parcel);
   }

   @Override
   public final void onAdLoaded() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      this.transact(1, parcel);
   }

   @Override
   public final void onVideoMute(boolean muted) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // The mute flag is the only payload, written with ParcelUtils.writeBoolean before code 5 is
      // sent; the other methods send no arguments.
      ParcelUtils.writeBoolean(parcel, muted);
      this.transact(5, parcel);
   }
}

/*
 * Client side of a binder interface: getAdBinder writes the wrapped context, the request payload
 * and a minimum version into a parcel, sends transaction code 1 and returns the binder read from
 * the reply.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/** Binder proxy for the rewarded video ad creator interface. */
public final class RewardedVideoAdCreatorProxy extends RemoteProxy
    implements AdBinderFactory {

  public RewardedVideoAdCreatorProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
  }

  @Override
  public final IBinder getAdBinder(
      ObjectWrapper context, AdPayload request, int minimumVersion) throws RemoteException {
    Parcel data = obtainParcel();
    // The write order, context then request then version, is what the receiving side reads in.
    ParcelUtils.writeInterface(data, context);
    ParcelUtils.writeInterface(data, request);
    data.writeInt(minimumVersion);
    Parcel reply = transact(/* code= */ 1, data);
    // The binder is read before the reply parcel is recycled, since a recycled parcel must not be
    // read.
    IBinder result = reply.readStrongBinder();
    reply.recycle();
    return result;
  }
}

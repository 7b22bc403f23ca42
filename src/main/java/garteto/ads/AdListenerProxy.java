/*
 * Forwards ad lifecycle events across a binder to a remote listener. Each method takes a fresh
 * parcel from obtainParcel, adds its arguments if it has any, and hands the parcel to transact
 * with a fixed transaction code. The descriptor passed to the superclass names the remote
 * interface.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for the {@code IAdListener} binder interface.
 */
public final class AdListenerProxy extends RemoteProxy implements AdListener {
  public AdListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
  }

  @Override
  public final void onAdClicked() throws RemoteException {
    // Transaction codes 1 to 7 each stand for one event, and they do not follow method order; for
    // example, clicked is 7 and loaded is 1.
    transact(7, obtainParcel());
  }

  @Override
  public final void onAdFailedToLoad(int i) throws RemoteException {
    Parcel parcel = obtainParcel();
    // The error code is the only payload, appended after whatever obtainParcel put in the parcel.
    parcel.writeInt(i);
    transact(2, parcel);
  }

  @Override
  public final void onAdLoaded() throws RemoteException {
    transact(1, obtainParcel());
  }

  @Override
  public final void onAdImpression() throws RemoteException {
    transact(5, obtainParcel());
  }

  @Override
  public final void onAdOpened() throws RemoteException {
    transact(3, obtainParcel());
  }

  @Override
  public final void onAdLeftApplication() throws RemoteException {
    transact(4, obtainParcel());
  }

  @Override
  public final void onAdClosed() throws RemoteException {
    transact(6, obtainParcel());
  }
}

/*
 * Binder-side receiver for the click listener interface: an incoming transaction with code 1
 * becomes onComplete, which forwards to the wrapped completable.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.RemoteException;

public final class ClickListenerStub extends BinderStub implements AdClickCallback {
  public final Completable2 listener;
  
  public ClickListenerStub(Completable2 listener) {
    super("com.google.android.gms.ads.internal.client.IAdClickListener");
    this.listener = listener;
  }
  
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Any code other than 1 returns false to mark the call unhandled.
    if (code == 1) {
      onComplete();
      reply.writeNoException();
      return true;
    } 
    return false;
  }
  
  @Override
  public final void onComplete() {
    this.listener.onComplete();
  }
}

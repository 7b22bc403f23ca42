/*
 * Client-side binder proxy for the response info interface: each getter sends its transaction code
 * (1 for the SDK version, 2 for the version name), reads a single string from the reply and
 * recycles the reply parcel before returning.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResponseInfoProxy extends RemoteProxy implements RemoteVersionInfo {
  public ResponseInfoProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
  }
  
  @Override
  public final String getSdkVersion() throws RemoteException {
    Parcel parcel = transactAndReadReply(1, obtainRequestParcel());
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }
  
  @Override
  public final String getVersionName() throws RemoteException {
    Parcel parcel = transactAndReadReply(2, obtainRequestParcel());
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }
}

/*
 * Receives binder calls for an HTTP asset cache callback and turns code 1 into completion of a
 * future, by setting the parceled file descriptor on the AdConfigWrapper's config.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public abstract class HttpCacheCallbackStub extends BinderStub
  implements NativeAdInterface2
{
  public HttpCacheCallbackStub()
  {
    super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
  }

  @Override
  public final boolean dispatchTransaction(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    // Only code 1 does work, and it requires this object to be an AdConfigWrapper or the cast
    // fails. Any other code reads nothing and returns false.
    switch (paramInt1) {
    default:
      return false;
    case 1:
    }
    // code 1 hands over a file descriptor to the wrapping future
    ((AdConfigWrapper)this).config.set((ParcelFileDescriptor)ParcelUtils.readParcelable(paramParcel1, ParcelFileDescriptor.CREATOR));

    return true;
  }
}

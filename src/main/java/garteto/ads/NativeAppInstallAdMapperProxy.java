/*
 * Client side of a Binder interface for a native app-install ad mapper. Each method fills a parcel
 * from obtainParcel. It then either calls transactForReply and reads one value from the reply, or
 * calls sendTransaction when nothing comes back. The integer passed with each call selects the
 * remote method, so both sides must use the same numbering. Most getters recycle the reply
 * themselves once the value is read. The three ObjectWrapper getters instead hand the whole reply
 * to AppUtils.readFromParcel.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import garteto.wrapper.ObjectWrapper;
import garteto.utils.AppUtils;

public final class NativeAppInstallAdMapperProxy extends RemoteProxy implements NativeAppInstallAdMapper {

  public NativeAppInstallAdMapperProxy(IBinder binder) {
    // This descriptor and the binder go to RemoteProxy, and every transaction below goes through
    // that binder.
    super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
  }

  @Override
  public final ObjectWrapper getIcon()
      throws RemoteException {
    // The reply goes whole to AppUtils.readFromParcel, so this method does not recycle it.
    return AppUtils.readFromParcel(transactForReply(21, obtainParcel()));
  }

  @Override
  public final String getBody()
      throws RemoteException {
    // The single string is read before recycle, because recycle returns the parcel to the pool and
    // its contents may no longer be read afterwards.
    Parcel parcel = transactForReply(4, obtainParcel());
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }

  @Override
  public final String getCallToAction()
      throws RemoteException {
    Parcel parcel = transactForReply(6, obtainParcel());
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }

  @Override
  public final String getStore()
      throws RemoteException {
    Parcel parcel = transactForReply(8, obtainParcel());
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }

  @Override
  public final void recordImpression(ObjectWrapper wrapper)
      throws RemoteException {
    Parcel parcel = obtainParcel();
    // The wrapper is written as an interface, and no reply is read back for code 16.
    ParcelUtils.writeInterface(parcel, wrapper);
    sendTransaction(16, parcel);
  }

  @Override
  public final NativeAdAssets getMediationAdapter()
      throws RemoteException {
    Parcel parcel = transactForReply(19, obtainParcel());
    // The reply holds a strong binder, which AttributionInfoStub.asInterface turns into a
    // NativeAdAssets interface before the parcel is released.
    NativeAdAssets assets = AttributionInfoStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return assets;
  }

  @Override
  public final String getPrice()
      throws RemoteException {
    Parcel parcel = transactForReply(9, obtainParcel());
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }

  @Override
  public final NativeAdImage getAdvertiser()
      throws RemoteException {
    Parcel parcel = transactForReply(5, obtainParcel());
    // Same pattern as the assets getter, but NativeAdImageStub converts the binder into a
    // NativeAdImage.
    NativeAdImage image = NativeAdImageStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return image;
  }

  @Override
  public final VideoController getVideoController()
      throws RemoteException {
    Parcel parcel = transactForReply(17, obtainParcel());
    // VideoControllerFactory.fromBinder builds the controller from the binder that the reply
    // carries.
    VideoController videoControl = VideoControllerFactory.fromBinder(parcel.readStrongBinder());
    parcel.recycle();
    return videoControl;
  }

  @Override
  public final List getImages()
      throws RemoteException {
    Parcel parcel = transactForReply(3, obtainParcel());
    // The list is raw, so its element types are whatever ParcelUtils.readArrayList rebuilds from
    // the reply.
    ArrayList images = ParcelUtils.readArrayList(parcel);
    parcel.recycle();
    return images;
  }

  @Override
  public final void trackView(ObjectWrapper wrapper)
      throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, wrapper);
    sendTransaction(11, parcel);
  }

  @Override
  public final void handleClick(ObjectWrapper wrapper)
      throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, wrapper);
    sendTransaction(12, parcel);
  }

  @Override
  public final void destroy()
      throws RemoteException {
    // Code 10 carries an empty request and expects no reply.
    sendTransaction(10, obtainParcel());
  }

  @Override
  public final Bundle getExtras()
      throws RemoteException {
    Parcel parcel = transactForReply(15, obtainParcel());
    // Bundle.CREATOR lets ParcelUtils.readParcelable rebuild the Bundle from the reply.
    Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
    parcel.recycle();
    return bundle;
  }

  @Override
  public final ObjectWrapper getMediaContent()
      throws RemoteException {
    return AppUtils.readFromParcel(transactForReply(20, obtainParcel()));
  }

  @Override
  public final boolean hasVideoContent()
      throws RemoteException {
    Parcel parcel = transactForReply(13, obtainParcel());
    // Both ends must encode the boolean the same way through ParcelUtils.
    boolean result = ParcelUtils.readBoolean(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final boolean getOverrideImages()
      throws RemoteException {
    Parcel parcel = transactForReply(14, obtainParcel());
    // This read uses the same ParcelUtils boolean encoding as hasVideoContent, here for code 14.
    boolean result = ParcelUtils.readBoolean(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final double getStarRating()
      throws RemoteException {
    Parcel parcel = transactForReply(7, obtainParcel());
    // readDouble takes the rating as a raw eight-byte value, so the remote side must write a
    // double, not a float or string.
    double rating = parcel.readDouble();
    parcel.recycle();
    return rating;
  }

  @Override
  public final ObjectWrapper getLogo()
      throws RemoteException {
    return AppUtils.readFromParcel(transactForReply(18, obtainParcel()));
  }

  @Override
  public final String getHeadline()
      throws RemoteException {
    Parcel parcel = transactForReply(2, obtainParcel());
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }

  @Override
  public final void trackViewWithClicks(ObjectWrapper firstWrapper,
                                        ObjectWrapper secondWrapper,
                                        ObjectWrapper thirdWrapper)
      throws RemoteException {
    Parcel parcel = obtainParcel();
    // The remote side reads the three wrappers for code 22 in this same order, so swapping these
    // writes would mix up its arguments.
    ParcelUtils.writeInterface(parcel, firstWrapper);
    ParcelUtils.writeInterface(parcel, secondWrapper);
    ParcelUtils.writeInterface(parcel, thirdWrapper);
    sendTransaction(22, parcel);
  }

}

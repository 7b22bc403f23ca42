/*
 * Client side of the unified native ad binder interface. Each method fills a parcel from
 * obtainParcel and sends it with a fixed transaction code. Calls with a result read the reply
 * parcel and then recycle it, while calls without one go through transactVoid and read nothing
 * back. Binder results become the local object when it lives in this process, or a proxy wrapper
 * otherwise. The codes must match the remote side exactly, because swapping two would quietly
 * return the wrong field.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.utils.AppUtils;
import garteto.wrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdProxy extends RemoteProxy
  implements NativeAdInterface
{
  /**
   * The descriptor names the remote interface and must equal what the remote stub checks.
   */
  public NativeAdProxy(IBinder paramIBinder)
  {
    super(paramIBinder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
  }

  @Override
  public final void recordImpression()
    throws RemoteException
  {
    // Code 28, with no arguments and no reply read.
    transactVoid(28, obtainParcel());
  }

  @Override
  public final ObjectWrapper getIcon()
    throws RemoteException
  {
    // Code 18; AppUtils.readFromParcel decodes the reply into an ObjectWrapper.
    return AppUtils.readFromParcel(transact(18, obtainParcel()));
  }

  @Override
  public final ObjectWrapper getSecondIcon()
    throws RemoteException
  {
    // Code 19, decoded the same way as getIcon.
    return AppUtils.readFromParcel(transact(19, obtainParcel()));
  }

  @Override
  public final void performClick()
    throws RemoteException
  {
    // Code 27 with no arguments.
    transactVoid(27, obtainParcel());
  }

  @Override
  public final String getAdvertiser()
    throws RemoteException
  {
    // Code 4; the reply holds one string, which is null if the remote wrote a null.
    Parcel localParcel1 = transact(4, obtainParcel());
    String str = localParcel1.readString();
    // The reply is recycled only after the string is read, because reading after recycling would
    // use a parcel already returned to the pool.
    localParcel1.recycle();
    return str;
  }

  @Override
  public final String getBody()
    throws RemoteException
  {
    // Code 6, one string reply.
    Parcel localParcel1 = transact(6, obtainParcel());
    String str = localParcel1.readString();
    localParcel1.recycle();
    return str;
  }

  @Override
  public final String getCallToAction()
    throws RemoteException
  {
    // Code 10, one string reply.
    Parcel localParcel1 = transact(10, obtainParcel());
    String str = localParcel1.readString();
    localParcel1.recycle();
    return str;
  }

  @Override
  public final String getPrice()
    throws RemoteException
  {
    // Code 7, one string reply.
    Parcel localParcel1 = transact(7, obtainParcel());
    String str = localParcel1.readString();
    localParcel1.recycle();
    return str;
  }

  @Override
  public final void destroy()
    throws RemoteException
  {
    // Code 13 with no arguments.
    transactVoid(13, obtainParcel());
  }

  @Override
  public final boolean isExtrasValid(Bundle paramBundle)
    throws RemoteException
  {
    Parcel localParcel1 = obtainParcel();
    // The bundle is the only argument; code 16 replies with one boolean read through ParcelUtils.
    ParcelUtils.writeBundle(localParcel1, paramBundle);
    Parcel localParcel2 = transact(16, localParcel1);
    boolean bool = ParcelUtils.readBoolean(localParcel2);
    localParcel2.recycle();
    return bool;
  }

  @Override
  public final NativeAdAssets getAttributionInfo()
    throws RemoteException
  {
    // Code 14.
    Parcel localParcel1 = transact(14, obtainParcel());
    IBinder localIBinder = localParcel1.readStrongBinder();
    NativeAdAssets localNativeAdAssets;
    // A null binder means there is no attribution info and gives null.
    if (localIBinder == null) {
      localNativeAdAssets = null;
    } else {
      IInterface localIInterface = localIBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
      // queryLocalInterface yields the object itself when it lives in this process, which skips
      // the proxy; otherwise calls go through AttributionInfoProxy.
      if ((localIInterface instanceof NativeAdAssets))
        localNativeAdAssets = (NativeAdAssets)localIInterface;
      else
        localNativeAdAssets = new AttributionInfoProxy(localIBinder);
    }
    localParcel1.recycle();
    return localNativeAdAssets;
  }

  @Override
  public final String getStoreName()
    throws RemoteException
  {
    // Code 9, one string reply.
    Parcel localParcel1 = transact(9, obtainParcel());
    String str = localParcel1.readString();
    localParcel1.recycle();
    return str;
  }

  @Override
  public final NativeAdImage getLogo()
    throws RemoteException
  {
    // Code 5; the binder is resolved like getAttributionInfo, with NativeAdImageProxy as the
    // remote wrapper.
    Parcel localParcel1 = transact(5, obtainParcel());
    IBinder localIBinder = localParcel1.readStrongBinder();
    NativeAdImage localNativeAdImage;
    if (localIBinder == null) {
      localNativeAdImage = null;
    } else {
      IInterface localIInterface = localIBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
      if ((localIInterface instanceof NativeAdImage))
        localNativeAdImage = (NativeAdImage)localIInterface;
      else
        localNativeAdImage = new NativeAdImageProxy(localIBinder);
    }
    localParcel1.recycle();
    return localNativeAdImage;
  }

  @Override
  public final boolean hasVideoContent()
    throws RemoteException
  {
    // Code 30, boolean reply.
    Parcel localParcel1 = transact(30, obtainParcel());
    boolean bool = ParcelUtils.readBoolean(localParcel1);
    localParcel1.recycle();
    return bool;
  }

  @Override
  public final VideoController getVideoController()
    throws RemoteException
  {
    Parcel localParcel1 = transact(11, obtainParcel());
    // Code 11; VideoControllerFactory.fromBinder turns the raw binder into a controller.
    VideoController localVideoController = VideoControllerFactory.fromBinder(localParcel1.readStrongBinder());
    localParcel1.recycle();
    return localVideoController;
  }

  @Override
  public final List getImages()
    throws RemoteException
  {
    Parcel localParcel1 = transact(3, obtainParcel());
    // Code 3; ParcelUtils.readArrayList reads the list without checking element types.
    ArrayList localArrayList = ParcelUtils.readArrayList(localParcel1);
    localParcel1.recycle();
    return localArrayList;
  }

  @Override
  public final void reportTouch(Bundle paramBundle)
    throws RemoteException
  {
    Parcel localParcel = obtainParcel();
    // Code 15, bundle argument, no reply read.
    ParcelUtils.writeBundle(localParcel, paramBundle);
    transactVoid(15, localParcel);
  }

  @Override
  public final NativeAdApi getMediaContent()
    throws RemoteException
  {
    // Code 29; resolved like getAttributionInfo, with MediaContentProxy as the remote wrapper.
    Parcel localParcel1 = transact(29, obtainParcel());
    IBinder localIBinder = localParcel1.readStrongBinder();
    NativeAdApi localNativeAdApi;
    if (localIBinder == null) {
      localNativeAdApi = null;
    } else {
      IInterface localIInterface = localIBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
      if ((localIInterface instanceof NativeAdApi))
        localNativeAdApi = (NativeAdApi)localIInterface;
      else
        localNativeAdApi = new MediaContentProxy(localIBinder);
    }
    localParcel1.recycle();
    return localNativeAdApi;
  }

  @Override
  public final String getDescription()
    throws RemoteException
  {
    // Code 12, one string reply.
    Parcel localParcel1 = transact(12, obtainParcel());
    String str = localParcel1.readString();
    localParcel1.recycle();
    return str;
  }

  @Override
  public final void pauseVideo()
    throws RemoteException
  {
    // Code 22 with no arguments.
    transactVoid(22, obtainParcel());
  }

  @Override
  public final Bundle getExtras()
    throws RemoteException
  {
    Parcel localParcel1 = transact(20, obtainParcel());
    // Code 20; the Bundle is read through ParcelUtils.readParcelable with Bundle.CREATOR.
    Bundle localBundle = (Bundle)ParcelUtils.readParcelable(localParcel1, Bundle.CREATOR);
    localParcel1.recycle();
    return localBundle;
  }

  @Override
  public final RemoteVersionInfo getVideoDetails()
    throws RemoteException
  {
    // Code 31.
    Parcel localParcel1 = transact(31, obtainParcel());
    // The binder is converted by ResponseInfoStub.asInterface, which decides what a null binder becomes.
    RemoteVersionInfo localRemoteVersionInfo = ResponseInfoStub.asInterface(localParcel1.readStrongBinder());
    localParcel1.recycle();
    return localRemoteVersionInfo;
  }

  @Override
  public final boolean hasOverlay()
    throws RemoteException
  {
    // Code 24, boolean reply.
    Parcel localParcel1 = transact(24, obtainParcel());
    boolean bool = ParcelUtils.readBoolean(localParcel1);
    localParcel1.recycle();
    return bool;
  }

  @Override
  public final double getStarRating()
    throws RemoteException
  {
    Parcel localParcel1 = transact(8, obtainParcel());
    // Code 8; the reply must hold exactly one double at its start.
    double d = localParcel1.readDouble();
    localParcel1.recycle();
    return d;
  }

  @Override
  public final String getHeadline()
    throws RemoteException
  {
    // Code 2, one string reply.
    Parcel localParcel1 = transact(2, obtainParcel());
    String str = localParcel1.readString();
    localParcel1.recycle();
    return str;
  }

  @Override
  public final List getAvailableAssets()
    throws RemoteException
  {
    // Code 23, read the same way as getImages.
    Parcel localParcel1 = transact(23, obtainParcel());
    ArrayList localArrayList = ParcelUtils.readArrayList(localParcel1);
    localParcel1.recycle();
    return localArrayList;
  }

  @Override
  public final void reportClickExtras(Bundle paramBundle)
    throws RemoteException
  {
    Parcel localParcel = obtainParcel();
    // Code 17, bundle argument, no reply read.
    ParcelUtils.writeBundle(localParcel, paramBundle);
    transactVoid(17, localParcel);
  }

  @Override
  public final void setClickListener(AdViewEventListener paramIAdEventListener)
    throws RemoteException
  {
    Parcel localParcel = obtainParcel();
    // Code 21; the listener is written as a strong binder.
    ParcelUtils.writeStrongInterface(localParcel, paramIAdEventListener);
    transactVoid(21, localParcel);
  }

  @Override
  public final void setPublisherListener(VersionInfoInterface paramIPublisherListener)
    throws RemoteException
  {
    Parcel localParcel = obtainParcel();
    // Code 25, with the listener passed the same way.
    ParcelUtils.writeStrongInterface(localParcel, paramIPublisherListener);
    transactVoid(25, localParcel);
  }

  @Override
  public final void setContentListener(IVideoEndListener paramIContentListener)
    throws RemoteException
  {
    Parcel localParcel = obtainParcel();
    // Code 26, with the listener passed the same way.
    ParcelUtils.writeStrongInterface(localParcel, paramIContentListener);
    transactVoid(26, localParcel);
  }

  @Override
  public final void setVideoListener(ResultCallback2 paramIVideoListener)
    throws RemoteException
  {
    Parcel localParcel = obtainParcel();
    // Code 32, with the listener passed the same way.
    ParcelUtils.writeStrongInterface(localParcel, paramIVideoListener);
    transactVoid(32, localParcel);
  }
}

/*
 * Receives mediation-adapter calls over a binder and maps each transaction code to one abstract
 * adapter method. dispatchTransaction reads the arguments from the data parcel in the order the
 * caller wrote them, calls the method, writes the exception header to the reply, then writes any
 * result. Each handled code returns true; unhandled codes return false.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediationAdapterStub extends BinderStub implements MediationAdapter {
    public MediationAdapterStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Declared once for all cases. Each listener-taking case assigns it only when the sender
        // passed a non-null binder, so the adapter method may receive null.
        ServiceCallback listener = null;
        switch (code) {
            case 1:
                {
                    // Fields are read in the order the caller wrote them: wrapper, ad size,
                    // request, ad unit id, then the listener binder. Reading in any other order
                    // shifts every later field, so the adapter gets wrong values or the read
                    // fails.
                    garteto.wrapper.ObjectWrapper wrapper = garteto.wrapper.ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    AdSize2 adSize = ParcelUtils.readParcelable(data, AdSize2.CREATOR);
                    AdRequestParcel request = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                    String adUnitId = data.readString();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        // queryLocalInterface returns the listener object itself only when it
                        // lives in this process, and then it is used directly with no parcel round
                        // trip.
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                        if (local instanceof ServiceCallback) {
                            listener = (ServiceCallback) local;
                        } else {
                            // A listener from another process, or a local object of another type,
                            // is wrapped in a proxy that sends each callback back across the
                            // binder.
                            listener = new MediationListenerProxy(binder);
                        }
                    }
                    initialize(wrapper, adSize, request, adUnitId, listener);
                    // The exception header is written only after the adapter method returns; if
                    // the method throws, this line is skipped and the exception leaves
                    // dispatchTransaction.
                    reply.writeNoException();
                    break;
                }
            case 2:
                {
                    // Getters call the adapter first, then write the exception header, then the
                    // result, because the caller reads the header before the value.
                    garteto.wrapper.ObjectWrapper view = getView();
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, view);
                    break;
                }
            case 3:
                {
                    // Same layout as code 1 without the ad size: wrapper, request, ad unit id,
                    // listener binder.
                    garteto.wrapper.ObjectWrapper wrapper = garteto.wrapper.ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    AdRequestParcel request = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                    String adUnitId = data.readString();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                        if (local instanceof ServiceCallback) {
                            listener = (ServiceCallback) local;
                        } else {
                            listener = new MediationListenerProxy(binder);
                        }
                    }
                    loadAd(wrapper, request, adUnitId, listener);
                    reply.writeNoException();
                    break;
                }
            case 4:
                // Commands without arguments, such as codes 4, 5, 8, 9 and 12, read nothing from
                // data and reply with only the exception header.
                showInterstitial();
                reply.writeNoException();
                break;
            case 5:
                destroy();
                reply.writeNoException();
                break;
            case 6:
                {
                    // Like code 1 plus one extra string, read after the ad unit id and before the
                    // listener binder.
                    garteto.wrapper.ObjectWrapper wrapper = garteto.wrapper.ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    AdSize2 adSize = ParcelUtils.readParcelable(data, AdSize2.CREATOR);
                    AdRequestParcel request = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                    String adUnitId = data.readString();
                    String extra = data.readString();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                        if (local instanceof ServiceCallback) {
                            listener = (ServiceCallback) local;
                        } else {
                            listener = new MediationListenerProxy(binder);
                        }
                    }
                    loadInterstitialAd(wrapper, adSize, request, adUnitId, extra, listener);
                    reply.writeNoException();
                    break;
                }
            case 7:
                {
                    // Like code 3 plus the extra string between the ad unit id and the listener
                    // binder; no ad size is read.
                    garteto.wrapper.ObjectWrapper wrapper = garteto.wrapper.ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    AdRequestParcel request = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                    String adUnitId = data.readString();
                    String extra = data.readString();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                        if (local instanceof ServiceCallback) {
                            listener = (ServiceCallback) local;
                        } else {
                            listener = new MediationListenerProxy(binder);
                        }
                    }
                    loadBannerAd(wrapper, request, adUnitId, extra, listener);
                    reply.writeNoException();
                    break;
                }
            case 8:
                pause();
                reply.writeNoException();
                break;
            case 9:
                resume();
                reply.writeNoException();
                break;
            case 10:
                // Java evaluates arguments left to right, so this one call still reads in parcel
                // order: wrapper, request, ad unit id, rewarded listener binder, then a trailing
                // string. Swapping the argument expressions would change the layout this code
                // accepts.
                loadRewardedAd(garteto.wrapper.ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR), data.readString(),
                        MediationRewardedVideoAdListenerStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                break;
            case 11:
                // Reads the request first, then one string.
                setRequestInfo(ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR), data.readString());
                reply.writeNoException();
                break;
            case 12:
                showVideo();
                reply.writeNoException();
                break;
            case 13:
                {
                    // The result follows the header and is written with ParcelUtils.writeBoolean,
                    // so the caller must read it with the matching helper.
                    boolean isInitialized = isInitialized();
                    reply.writeNoException();
                    ParcelUtils.writeBoolean(reply, isInitialized);
                    break;
                }
            case 14:
                {
                    garteto.wrapper.ObjectWrapper wrapper = garteto.wrapper.ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    AdRequestParcel request = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                    String adUnitId = data.readString();
                    String extra = data.readString();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                        if (local instanceof ServiceCallback) {
                            listener = (ServiceCallback) local;
                        } else {
                            listener = new MediationListenerProxy(binder);
                        }
                    }
                    // The native options and string list are read inside this call, after the
                    // listener binder has been consumed above, so they are the last two fields on
                    // the wire.
                    loadNativeAd(wrapper, request, adUnitId, extra, listener,
                            ParcelUtils.readParcelable(data, NativeAdOptionsParcel.CREATOR), data.createStringArrayList());
                    reply.writeNoException();
                    break;
                }
            case 15:
                {
                    NativeAppInstallAdMapper adLoader = getAdLoader();
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, adLoader);
                    break;
                }
            case 16:
                {
                    NativeContentAdMapperApi bannerView = getBannerView();
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, bannerView);
                    break;
                }
            case 17:
                {
                    // Bundle results keep the header-then-value order and go through
                    // ParcelUtils.writeBundle.
                    Bundle versionInfo = getVersionInfo();
                    reply.writeNoException();
                    ParcelUtils.writeBundle(reply, versionInfo);
                    break;
                }
            case 18:
                {
                    Bundle interstitialAdapterInfo = getInterstitialAdapterInfo();
                    reply.writeNoException();
                    ParcelUtils.writeBundle(reply, interstitialAdapterInfo);
                    break;
                }
            case 19:
                {
                    Bundle sdkVersionInfo = getSdkVersionInfo();
                    reply.writeNoException();
                    ParcelUtils.writeBundle(reply, sdkVersionInfo);
                    break;
                }
            case 20:
                // The strings are read in argument order: the first read fills the second
                // parameter and the next read fills the third.
                setAdInfo(ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR), data.readString(),
                        data.readString());
                reply.writeNoException();
                break;
            case 21:
                setView(garteto.wrapper.ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 22:
                {
                    boolean isReady = isReady();
                    reply.writeNoException();
                    ParcelUtils.writeBoolean(reply, isReady);
                    break;
                }
            case 23:
                // Reads a wrapper, a rewarded listener binder and a string list, with no request
                // or ad unit id.
                loadRewardedInterstitialAd(garteto.wrapper.ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        MediationRewardedVideoAdListenerStub.asInterface(data.readStrongBinder()), data.createStringArrayList());
                reply.writeNoException();
                break;
            case 24:
                {
                    NativeAdInteractions nativeAd = getNativeAd();
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, nativeAd);
                    break;
                }
            case 25:
                // The flag is read with ParcelUtils.readBoolean, so the sender must write it with
                // the matching helper.
                setModeEnabled(ParcelUtils.readBoolean(data));
                reply.writeNoException();
                break;
            case 26:
                {
                    VideoController videoController = getVideoController();
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, videoController);
                    break;
                }
            case 27:
                {
                    UnifiedNativeAd adapterInfo = getAdapterInfo();
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, adapterInfo);
                    break;
                }
            case 28:
                {
                    garteto.wrapper.ObjectWrapper wrapper = garteto.wrapper.ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    AdRequestParcel request = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                    String adUnitId = data.readString();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                        if (local instanceof ServiceCallback) {
                            listener = (ServiceCallback) local;
                        } else {
                            listener = new MediationListenerProxy(binder);
                        }
                    }
                    // Code 28 uses the same layout as code 3; the two differ only in the adapter
                    // method they call.
                    loadAppOpenAd(wrapper, request, adUnitId, listener);
                    reply.writeNoException();
                    break;
                }
            case 30:
                setAdViewContext(garteto.wrapper.ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 31:
                // Reads a wrapper, an init callback binder and a typed list of adapter config
                // parcels, in that order.
                setListeners(garteto.wrapper.ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        InitCallbackStub.asInterface(data.readStrongBinder()), data.createTypedArrayList(AdapterConfigParcel.CREATOR));
                reply.writeNoException();
                break;
            // Codes with no case, including 29, return false and write nothing to the reply.
            default:
                return false;
        }
        // Every handled case breaks out to here and reports true.
        return true;
    }
}

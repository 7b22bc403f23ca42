/*
 * Client-side binder proxy for the interface named in the constructor. Each method fills a request
 * parcel from obtainData with its arguments in a fixed order and sends it under a transaction code
 * of its own. Methods with a result read that result from the reply and then recycle the reply.
 * Void calls go through transactVoid, so their callers see only a RemoteException on failure. The
 * argument order and codes must match the remote implementation exactly, or the far side reads the
 * wrong values.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public final class RtbAdapterProxy extends RemoteProxy implements RewardedAdProxy2 {
    public RtbAdapterProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override  // garteto.ads.RewardedAdProxy2
    public final AdSize getBidSignals() throws RemoteException {
        Parcel reply = transactAndRead(2, this.obtainData());
        // The reply carries an AdSize, which readParcelable rebuilds through AdSize.CREATOR;
        // getSignals does the same under code 3.
        AdSize adSize = ParcelUtils.readParcelable(reply, AdSize.CREATOR);
        reply.recycle();
        return adSize;
    }

    @Override  // garteto.ads.RewardedAdProxy2
    public final AdSize getSignals() throws RemoteException {
        Parcel reply = transactAndRead(3, this.obtainData());
        AdSize adSize = ParcelUtils.readParcelable(reply, AdSize.CREATOR);
        reply.recycle();
        return adSize;
    }

    @Override  // garteto.ads.RewardedAdProxy2
    public final void setServiceId(String s) throws RemoteException {
        Parcel data = this.obtainData();
        data.writeString(s);
        transactVoid(19, data);
    }

    @Override  // garteto.ads.RewardedAdProxy2
    public final void initialize(ObjectWrapper objectWrapper, String s, Bundle bundle, Bundle bundle1, AdSize2 adSize, ServiceListener listener) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelUtils.writeInterface(data, objectWrapper);
        data.writeString(s);
        ParcelUtils.writeParcelable(data, bundle);
        ParcelUtils.writeParcelable(data, bundle1);
        ParcelUtils.writeParcelable(data, adSize);
        ParcelUtils.writeInterface(data, listener);
        transactVoid(1, data);
    }

    @Override  // garteto.ads.RewardedAdProxy2
    public final VideoController getVideoController() throws RemoteException {
        Parcel reply = transactAndRead(5, this.obtainData());
        // The reply holds a strong binder, which VideoControllerFactory.fromBinder turns into a
        // VideoController.
        VideoController videoController = VideoControllerFactory.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return videoController;
    }

    @Override  // garteto.ads.RewardedAdProxy2
    public final boolean isReady(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelUtils.writeInterface(data, objectWrapper);
        Parcel reply = this.transactAndRead(15, data);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override  // garteto.ads.RewardedAdProxy2
    public final boolean canShowAd(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelUtils.writeInterface(data, objectWrapper);
        Parcel reply = this.transactAndRead(17, data);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override  // garteto.ads.RewardedAdProxy2
    public final void setCallbackListener(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelUtils.writeInterface(data, objectWrapper);
        transactVoid(10, data);
    }

    @Override  // garteto.ads.RewardedAdProxy2
    public final void setSessionData(String[] keys, Bundle[] bundles) throws RemoteException {
        Parcel data = this.obtainData();
        data.writeStringArray(keys);
        data.writeTypedArray(bundles, 0);
        transactVoid(11, data);
    }

    @Override  // garteto.ads.RewardedAdProxy2
    public final void loadBannerAd(String s, String s1, AdRequestParcel3 request, ObjectWrapper objectWrapper, ResultCallback3 resultCallback, ServiceCallback serviceCallback, AdSize2 adSize) throws RemoteException {
        Parcel data = this.obtainData();
        data.writeString(s);
        data.writeString(s1);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, objectWrapper);
        ParcelUtils.writeInterface(data, resultCallback);
        ParcelUtils.writeInterface(data, serviceCallback);
        ParcelUtils.writeParcelable(data, adSize);
        transactVoid(13, data);
    }

    @Override  // garteto.ads.RewardedAdProxy2
    public final void loadInterstitialAd(String s, String s1, AdRequestParcel3 request, ObjectWrapper objectWrapper, StatusCallback statusCallback, ServiceCallback serviceCallback) throws RemoteException {
        Parcel data = this.obtainData();
        data.writeString(s);
        data.writeString(s1);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, objectWrapper);
        ParcelUtils.writeInterface(data, statusCallback);
        ParcelUtils.writeInterface(data, serviceCallback);
        transactVoid(14, data);
    }

    @Override  // garteto.ads.RewardedAdProxy2
    public final void loadNativeAd(String s, String s1, AdRequestParcel3 request, ObjectWrapper objectWrapper, ResultCallback5 serviceCallbacks, ServiceCallback serviceCallback) throws RemoteException {
        Parcel data = this.obtainData();
        data.writeString(s);
        data.writeString(s1);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, objectWrapper);
        ParcelUtils.writeInterface(data, serviceCallbacks);
        ParcelUtils.writeInterface(data, serviceCallback);
        transactVoid(16, data);
    }

    @Override  // garteto.ads.RewardedAdProxy2
    public final void loadRewardedAd(String s, String s1, AdRequestParcel3 request, ObjectWrapper objectWrapper, RewardedCallback resultCallback, ServiceCallback serviceCallback) throws RemoteException {
        Parcel data = this.obtainData();
        data.writeString(s);
        data.writeString(s1);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, objectWrapper);
        ParcelUtils.writeInterface(data, resultCallback);
        ParcelUtils.writeInterface(data, serviceCallback);
        transactVoid(18, data);
    }
}

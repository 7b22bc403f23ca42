/*
 * Client-side proxy for a remote rewarded video ad. Each method fills a parcel from obtainParcel
 * with its arguments and sends it under a fixed transaction code. Getters read their result from
 * the reply parcel and recycle it, while void methods go through transactVoid. The codes and the
 * order in which arguments are written must match the remote implementation of the interface
 * descriptor exactly, or calls reach the wrong method or replies are misread.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public final class RewardedVideoAdProxy extends RemoteProxy implements RewardedAdService {
    public RewardedVideoAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
    }

    @Override
    public final boolean isLoaded() throws RemoteException {
        // Code 20 carries no arguments. The reply holds one boolean, which is read before the
        // reply is recycled.
        Parcel reply = this.transact(20, this.obtainParcel());
        boolean loaded = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return loaded;
    }

    @Override
    public final void setOnPaidEventListener(ObjectWrapper listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        // The listener is written as a strong binder interface so the remote side can call back
        // into it; code 18.
        ParcelUtils.writeStrongInterface(data, listener);
        this.transactVoid(18, data);
    }

    @Override
    public final void setUserId(String userId) throws RemoteException {
        Parcel data = this.obtainParcel();
        // Code 17. Parcel.writeString also accepts null, so a null id is sent as a null string.
        data.writeString(userId);
        this.transactVoid(17, data);
    }

    @Override
    public final void setAppEventListener(ObjectWrapper listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        this.transactVoid(9, data);
    }

    @Override
    public final void destroy() throws RemoteException {
        // Code 8 carries no arguments. pause and resume below follow the same pattern with codes 6
        // and 7.
        this.transactVoid(8, this.obtainParcel());
    }

    @Override
    public final void setOnUserEarnedRewardListener(SafeParcelData request) throws RemoteException {
        Parcel data = this.obtainParcel();
        // The request is written as a parcelable under code 1.
        ParcelUtils.writeParcelable(data, request);
        this.transactVoid(1, data);
    }

    @Override
    public final void setAdUnitId(String adUnitId) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeString(adUnitId);
        this.transactVoid(19, data);
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        // Code 5, read in the same way as isLoaded.
        Parcel reply = this.transact(5, this.obtainParcel());
        boolean playing = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return playing;
    }

    @Override
    public final void setCustomData(String customData) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeString(customData);
        this.transactVoid(13, data);
    }

    @Override
    public final void setAdMetadataListener(ObjectWrapper listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        this.transactVoid(10, data);
    }

    @Override
    public final void resume() throws RemoteException {
        this.transactVoid(7, this.obtainParcel());
    }

    @Override
    public final String getAdUnitId() throws RemoteException {
        // Code 12. The reply holds a single string, which may be null.
        Parcel reply = this.transact(12, this.obtainParcel());
        String adUnitId = reply.readString();
        reply.recycle();
        return adUnitId;
    }

    @Override
    public final void setOnAdFailedListener(ObjectWrapper listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        this.transactVoid(11, data);
    }

    @Override
    public final void pause() throws RemoteException {
        this.transactVoid(6, this.obtainParcel());
    }

    @Override
    public final RemoteVersionInfo getResponseInfo() throws RemoteException {
        Parcel reply = this.transact(21, this.obtainParcel());
        // The info arrives as a binder and is wrapped by ResponseInfoStub.asInterface before the reply is
        // recycled.
        RemoteVersionInfo info = ResponseInfoStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return info;
    }

    @Override
    public final void show() throws RemoteException {
        this.transactVoid(2, this.obtainParcel());
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel reply = this.transact(15, this.obtainParcel());
        // Code 15. The Bundle is read through Bundle.CREATOR before the reply is recycled.
        Bundle extras = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return extras;
    }

    @Override
    public final void setOnAdMetadataChangedListener(AdListener2 listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        // Listener objects passed to the setters with codes 3, 9, 10, 11, 14, 16 and 18 all go out
        // as strong binder interfaces.
        ParcelUtils.writeStrongInterface(data, listener);
        this.transactVoid(3, data);
    }

    @Override
    public final void setServerSideVerificationOptions(AdCallbackInterface2 options) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeStrongInterface(data, options);
        this.transactVoid(14, data);
    }

    @Override
    public final void setFullScreenContentCallback(StreamingResponseCallback callback) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeStrongInterface(data, callback);
        this.transactVoid(16, data);
    }

    @Override
    public final void setImmersiveMode(boolean immersive) throws RemoteException {
        Parcel data = this.obtainParcel();
        // Code 34 lies outside the 1 to 21 range used by the other methods here. The boolean is
        // written through ParcelUtils so it matches how readBoolean decodes replies.
        ParcelUtils.writeBoolean(data, immersive);
        this.transactVoid(34, data);
    }
}
